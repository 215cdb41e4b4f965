package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeGenerationBslExceptionType;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.runtime.QrCodeGenerationException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslException;

/**
 * Исключение возникающее при генерации QR-кода.
 */
public final class QrCodeGenerationBslException extends BslException
{

	/**
	 * Конструктор для QrCodeGenerationBslException .
	 * @param message сообщение исключения.
	 * @param cause причина выброса.
	 */
	public QrCodeGenerationBslException(String message, QrCodeGenerationException cause)
	{
		// The message is given separately, so it can differ from the cause's own message.
		super(message, cause);
	}

	/**
	 * Конструктор для QrCodeGenerationBslException .
	 * @param cause причина выброса.
	 */
	public QrCodeGenerationBslException(QrCodeGenerationException cause)
	{
		// The generator's message is reused, so the script side sees the same text as the Java
		// exception.
		super(cause.getMessage(), cause);
	}

	@Override
	public IG5Type getG5Type()
	{
		// This is the type that script code sees for this exception.
		return QrCodeGenerationBslExceptionType.INSTANCE;
	}

}
