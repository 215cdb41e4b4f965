/*
 * Unchecked exception that QrCodeGenerator.encodeText throws, keeping the original failure's
 * message and cause.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.runtime;

/**
 * Исключение генератора QR-кода.
 */
public class QrCodeGenerationException extends RuntimeException
{
	public QrCodeGenerationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
