/*
 * Singleton type spec; the test passes it to getMetaObject to reach the generator's meta object.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Тип ГенераторQRкода.
 */
public enum QrCodeGeneratorType implements G5TypeSpec
{
	INSTANCE
}
