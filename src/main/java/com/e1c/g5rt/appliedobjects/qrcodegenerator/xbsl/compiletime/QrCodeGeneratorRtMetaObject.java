/*
 * Routes script member calls to the adapter by reflection, picking the first public method whose
 * name and parameter count match.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Метаобъект типа ГенераторQRкода: вызывает методы адаптера по имени.
 */
public final class QrCodeGeneratorRtMetaObject implements IMetaObject
{
	private final QrCodeGeneratorBslInterface<?, ?, ?> adapter;

	public QrCodeGeneratorRtMetaObject(QrCodeGeneratorBslInterface<?, ?, ?> adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public Object invoke(String member, Object... args)
	{
		// Argument types are not compared. When nothing matches, orElseThrow raises
		// NoSuchElementException.
		Method method = Arrays.stream(adapter.getClass().getMethods())
		    .filter(m -> m.getName().equals(member) && m.getParameterCount() == args.length)
		    .findFirst()
		    .orElseThrow();
		try
		{
			return method.invoke(adapter, args);
		}
		catch (ReflectiveOperationException e)
		{
			// Rethrows the adapter's own runtime exception unwrapped, such as
			// QrCodeGenerationException; other reflective failures become IllegalStateException.
			throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e);
		}
	}
}
