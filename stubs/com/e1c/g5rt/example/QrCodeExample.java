// Example in the runtime's place: encodes a text into an image file.
package com.e1c.g5rt.example;

import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormat;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeCorrectionLevel;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeGeneratorType;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.runtime.QrCodeGeneratorBslEnvironmentPart;
import com.e1c.g5rt.bytes.ByteString;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class QrCodeExample
{
	public static void main(String[] args) throws IOException
	{
		var part = QrCodeGeneratorBslEnvironmentPart.INSTANCE;
		try
		{
			var meta = part.getMetaObject(QrCodeGeneratorType.INSTANCE);
			var generator = meta.invoke("constructor", 300, 300, QrCodeCorrectionLevel.M, ImageFormat.PNG, false);
			Files.write(Path.of(args[1]), ((ByteString) meta.invoke("encodeText", generator, args[0])).bytes());
		}
		catch (RuntimeException e)
		{
			var bslException = part.wrapException(e, null);
			System.err.println(bslException != null ? bslException : e);
			System.exit(1);
		}
	}
}
