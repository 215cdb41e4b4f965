package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

/**
 * Уровень коррекции ошибок QR-кода.
 */
public enum QrCodeCorrectionLevel
{
	L, M, Q, H
}
