/*
 * Script-facing operations of the QR code generator type, each taking the generator object G
 * first, with S as the size value type. Setters return G so script calls can chain, and the test
 * expects the same object back. Encoders return the image bytes as a ByteString.
 * QrCodeGeneratorRtMetaObject finds these methods by name and argument count alone.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormat;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeCorrectionLevel;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.WifiSecurityProtocol;
import com.e1c.g5rt.bytes.ByteString;

import org.threeten.bp.Instant;

/**
 * Интерфейс типа ГенераторQRкода, видимый из скрипта.
 */
public interface QrCodeGeneratorBslInterface<G, S, E>
{
	G constructor(int width, int height, QrCodeCorrectionLevel correction, ImageFormat format, boolean exactSize);

	G setSize(G qrCodeGenerator, int width, int height);

	/**
	 * Differs from the other setSize only by argument count, which is all the reflective dispatch
	 * compares.
	 */
	G setSize(G qrCodeGenerator, S size);

	G setCorrectionLevel(G qrCodeGenerator, QrCodeCorrectionLevel correction);

	G setExactSize(G qrCodeGenerator, boolean exactSize);

	G setFormat(G qrCodeGenerator, ImageFormat format);

	ByteString encodeVCard(G qrCodeGenerator, String name, String phone, Object email, String title, String company,
			String address, String website, String note);

	/**
	 * email is Object because the test passes both a plain string and an EmailAddress.
	 */
	ByteString encodeEmail(G qrCodeGenerator, Object email);

	ByteString encodePhone(G qrCodeGenerator, String phone);

	ByteString encodeText(G qrCodeGenerator, String text);

	ByteString encodeUrl(G qrCodeGenerator, String url);

	ByteString encodeWifiConnection(G qrCodeGenerator, String ssid, String password,
			WifiSecurityProtocol securityProtocol, boolean networkVisibility);

	ByteString encodeEvent(G qrCodeGenerator, String name, Instant begin, Instant end, String location, String url,
			String description);

	QrCodeCorrectionLevel getCorrection(G qrCodeGenerator);

	boolean getExactSize(G qrCodeGenerator);

	S getSize(G qrCodeGenerator);

	ImageFormat getFormat(G qrCodeGenerator);
}
