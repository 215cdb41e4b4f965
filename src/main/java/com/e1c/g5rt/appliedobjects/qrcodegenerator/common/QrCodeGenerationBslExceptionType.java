package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5rt.types.IG5Type;

/**
 * Тип исключения, возникающего при генерации QR-кода.
 */
public enum QrCodeGenerationBslExceptionType implements IG5Type
{
	INSTANCE
}
