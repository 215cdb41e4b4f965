/*
 * The shared Messages instance builds the invalid-URL error text, appending the URL.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.runtime;

/**
 * Сообщения генератора QR-кода.
 */
interface IMessagesList
{
	IMessagesList Messages = url -> "Неверный формат URL: " + url;

	String error_invalid_input_url(String url);
}
