/*
 * Renders texts as QR code images with ZXing and returns the image file bytes. Correction level,
 * requested size, format and an exact-size flag are mutable fields read on every encode call, so a
 * setter affects all later calls on the same object. encodeUrl passes its argument on unchanged;
 * the other encoders build a text (a tel: or mailto: prefix, or a vCard, Wi-Fi or VEVENT layout)
 * and hand it to encodeText, which encodes, checks the size and writes the image. Failures there
 * surface as QrCodeGenerationException.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.runtime;

import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormat;
import com.e1c.g5rt.appliedobjects.processingimage.runtime.ImageSize;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeCorrectionLevel;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.WifiSecurityProtocol;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Генератор изображений QR-кода.
 */
public class QrCodeGenerator
{
	/**
	 * Basic ISO timestamp in UTC for event start and end; the epoch formats as 19700101T000000Z.
	 */
	private static final DateTimeFormatter UTC =
		DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);

	private QrCodeCorrectionLevel correction;
	private ImageSize size;
	private ImageFormat format;
	/**
	 * When true, encodeText rejects a matrix whose dimensions differ from size instead of
	 * returning a larger image.
	 */
	private boolean exactSize;

	/**
	 * Parameter order differs from the script constructor, which takes width and height before
	 * correction.
	 */
	public QrCodeGenerator(QrCodeCorrectionLevel correction, int width, int height, ImageFormat format,
			boolean exactSize)
	{
		this.correction = correction;
		size = new ImageSize(width, height);
		this.format = format;
		this.exactSize = exactSize;
	}

	public void setSize(int width, int height)
	{
		size = new ImageSize(width, height);
	}

	public void setSize(ImageSize size)
	{
		this.size = size;
	}

	public void setCorrection(QrCodeCorrectionLevel correction)
	{
		this.correction = correction;
	}

	public void setExactSize(boolean exactSize)
	{
		this.exactSize = exactSize;
	}

	public void setFormat(ImageFormat format)
	{
		this.format = format;
	}

	public QrCodeCorrectionLevel getCorrection()
	{
		return correction;
	}

	public boolean getExactSize()
	{
		return exactSize;
	}

	public ImageSize getSize()
	{
		return size;
	}

	public ImageFormat getFormat()
	{
		return format;
	}

	public byte[] encodeText(String text)
	{
		try
		{
			// Correction levels map by name onto ZXing's own L, M, Q and H. The matrix never
			// shrinks below the code's modules plus a four-module quiet zone on each side. Empty
			// text or text beyond QR capacity makes the writer throw.
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width(), size.height(),
				Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.ERROR_CORRECTION,
					ErrorCorrectionLevel.valueOf(correction.name())));
			// Example: a 10x10 size with text x needs 21 modules plus 4 on each side, giving a
			// 29x29 matrix, so this throws.
			if (exactSize && !size.equals(new ImageSize(matrix.getWidth(), matrix.getHeight())))
			{
				throw new IllegalArgumentException("QR code does not fit in " + size);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			MatrixToImageWriter.writeToStream(matrix, format.name(), out);
			return out.toByteArray();
		}
		catch (Exception e)
		{
			// Also catches checked ZXing and image-writing errors, so callers see one unchecked
			// type carrying the cause's message.
			throw new QrCodeGenerationException(e.getMessage(), e);
		}
	}

	public byte[] encodeUrl(String url)
	{
		return encodeText(url);
	}

	public byte[] encodePhone(String phone)
	{
		return encodeText("tel:" + phone);
	}

	public byte[] encodeEmail(String email)
	{
		return encodeText("mailto:" + email);
	}

	public byte[] encodeVCard(String name, String phone, String email, String title, String company, String address,
			String website, String note)
	{
		return encodeText(
			"BEGIN:VCARD\nVERSION:3.0\nFN:%s\nTEL:%s\nEMAIL:%s\nTITLE:%s\nORG:%s\nADR:%s\nURL:%s\nNOTE:%s\nEND:VCARD"
				.formatted(name, phone, email, title, company, address, website, note));
	}

	public byte[] encodeWifiConnection(String ssid, String password, WifiSecurityProtocol protocol,
			boolean networkVisibility)
	{
		// NOPASS prints as lowercase nopass, and other protocols print by enum name. A hidden
		// network adds H:true;, for example WIFI:T:WPA;S:n;P:p;H:true;;.
		return encodeText("WIFI:T:%s;S:%s;P:%s;%s;".formatted(protocol == WifiSecurityProtocol.NOPASS ? "nopass"
			: protocol, ssid, password, networkVisibility ? "" : "H:true;"));
	}

	public byte[] encodeEvent(String name, Instant begin, Instant end, String location, String url,
			String description)
	{
		return encodeText("BEGIN:VEVENT\nSUMMARY:%s\nDTSTART:%s\nDTEND:%s\nLOCATION:%s\nURL:%s\nDESCRIPTION:%s\nEND:VEVENT"
			.formatted(name, UTC.format(begin), UTC.format(end), location, url, description));
	}
}
