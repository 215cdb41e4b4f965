/*
 * Registers the QR code generator type with the script runtime: a static block maps
 * QrCodeGeneratorType to a meta object built around one shared QrCodeGeneratorBslAdapter, and
 * getMetaObject looks types up in that map. It also supplies the types provider and turns
 * QrCodeGenerationException into the script-visible QrCodeGenerationBslException.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeGeneratorType;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeGeneratorTypesProvider;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.runtime.QrCodeGenerationException;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime.QrCodeGeneratorRtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Часть типовой среды времени исполнения, содержащая типы и метанаборы системы. Текущий элемент содержит типы и
 * метанаборы, связанные с генерацией QR-кода.
 */
public class QrCodeGeneratorBslEnvironmentPart implements IBslEnvironmentPart
{

	/**
	 * Экземпляр типового блока.
	 */
	public static final IBslEnvironmentPart INSTANCE = new QrCodeGeneratorBslEnvironmentPart();

	/**
	 * Immutable, filled once at class load, with a single entry.
	 */
	private static final Map<G5TypeSpec, IMetaObject> ENV_PART;

	static
	{
		ImmutableMap.Builder<G5TypeSpec, IMetaObject> builder = new ImmutableMap.Builder<>();
		builder.put(QrCodeGeneratorType.INSTANCE, new QrCodeGeneratorRtMetaObject(new QrCodeGeneratorBslAdapter()));
		ENV_PART = builder.build();
	}

	@Override
	public ITypesProvider getTypesProvider()
	{
		return QrCodeGeneratorTypesProvider.INSTANCE;
	}

	@Override
	public IMetaObject getMetaObject(G5TypeSpec typeSpec)
	{
		// Yields null for any type spec other than QrCodeGeneratorType, since the map has no other
		// key.
		return ENV_PART.get(typeSpec);
	}

	@Override
	public BslException wrapException(RuntimeException e, IBslProcess process)
	{
		// Only QrCodeGenerationException is converted, keeping its message; every other exception
		// gets null back.
		if (e instanceof QrCodeGenerationException)
		{
			return new QrCodeGenerationBslException((QrCodeGenerationException) e);
		}
		return null;

	}

}
