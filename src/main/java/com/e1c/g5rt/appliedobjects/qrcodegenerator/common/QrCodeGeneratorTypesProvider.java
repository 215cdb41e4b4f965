/*
 * Singleton that reports the QR code feature's script types in a fixed order: the generator type,
 * then the generation exception type.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.IG5Type;

import java.util.List;

/**
 * Поставщик типов генерации QR-кода.
 */
public enum QrCodeGeneratorTypesProvider implements ITypesProvider
{
	INSTANCE;

	@Override
	public List<IG5Type> getTypes()
	{
		return List.of(QrCodeGeneratorType.INSTANCE, QrCodeGenerationBslExceptionType.INSTANCE);
	}
}
