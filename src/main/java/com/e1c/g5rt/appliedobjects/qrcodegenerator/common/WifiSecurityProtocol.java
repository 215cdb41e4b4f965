package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

/**
 * Протокол безопасности сети Wi-Fi.
 */
public enum WifiSecurityProtocol
{
	WEP, WPA, NOPASS
}
