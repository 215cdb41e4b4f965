/*
 * Tests the QR code environment part only through its meta object, calling members by name as a
 * script would. The decode helper invokes an encode member, reads the returned bytes with ImageIO
 * and decodes them with ZXing's QRCodeReader, so assertions compare the recovered payload text.
 * The tests cover the type list, setter chaining and getters, every content kind including bad URL
 * and email input, and output format, size and exception wrapping.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.runtime;

import static org.junit.Assert.*;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.email.runtime.EmailAddress;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormat;
import com.e1c.g5rt.appliedobjects.processingimage.runtime.ImageSize;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.*;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.runtime.QrCodeGenerationException;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalFormatBslException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.threeten.bp.Instant;

public class QrCodeGeneratorBslEnvironmentPartTest
{
	static final IBslEnvironmentPart PART = QrCodeGeneratorBslEnvironmentPart.INSTANCE;
	static final IMetaObject META = PART.getMetaObject(QrCodeGeneratorType.INSTANCE);
	/**
	 * JUnit 4 builds a fresh instance per test, so each test starts from a 200x200 PNG generator
	 * at level M without exact size.
	 */
	final Object qr = META.invoke("constructor", 200, 200, QrCodeCorrectionLevel.M, ImageFormat.PNG, false);

	String decode(String member, Object... args) throws Exception
	{
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
			new BufferedImageLuminanceSource(ImageIO.read(new ByteArrayInputStream(
			((ByteString) META.invoke(member, args)).bytes())))))).getText();
	}

	@Test
	public void partListsTypesAndServesGeneratorOnly()
	{
		assertEquals(List.of(QrCodeGeneratorType.INSTANCE, QrCodeGenerationBslExceptionType.INSTANCE),
			PART.getTypesProvider().getTypes());
		// An unrelated type spec gets no meta object, and an unrelated exception is not wrapped.
		assertNull(PART.getMetaObject(new com.e1c.g5rt.types.G5TypeSpec() {}));
		assertNull(PART.wrapException(new IllegalStateException(), null));
	}

	@Test
	public void settersChainAndGettersReadBack()
	{
		// The nested calls run setSize first; each setter returns the same generator, which the
		// next setter receives.
		assertSame(qr, META.invoke("setFormat", META.invoke("setExactSize", META.invoke("setCorrectionLevel",
			META.invoke("setSize", qr, new ImageSize(50, 80)), QrCodeCorrectionLevel.H), true), ImageFormat.GIF));
		assertEquals(List.of(new ImageSize(50, 80), QrCodeCorrectionLevel.H, true, ImageFormat.GIF),
			List.of(META.invoke("getSize", qr), META.invoke("getCorrection", qr), META.invoke("getExactSize", qr),
				META.invoke("getFormat", qr)));
	}

	@Test
	public void encodesEachKindOfContent() throws Exception
	{
		assertEquals("Жук", decode("encodeText", qr, "Жук"));
		// The space becomes %20, and the UTF-8 bytes D0 B6 of ж become %D0%B6.
		assertEquals("http://a.ru/b%20%D0%B6", decode("encodeUrl", qr, "http://a.ru/b ж"));
		assertTrue(assertThrows(IllegalFormatBslException.class, () -> META.invoke("encodeUrl", qr, "no url"))
			.getMessage().contains("no url"));
		assertEquals("tel:1", decode("encodePhone", qr, "1"));
		assertEquals("mailto:a@b.ru", decode("encodeEmail", qr, new EmailAddress("a@b.ru")));
		assertEquals("mailto:a@b.ru", decode("encodeEmail", qr, "a@b.ru"));
		// An empty address is accepted and gives a bare mailto:, unlike the malformed a@.
		assertEquals("mailto:", decode("encodeEmail", qr, ""));
		assertThrows(IllegalFormatBslException.class, () -> META.invoke("encodeEmail", qr, "a@"));
		// An empty email still keeps its EMAIL: line.
		assertEquals("BEGIN:VCARD\nVERSION:3.0\nFN:n\nTEL:1\nEMAIL:\nTITLE:t\nORG:c\nADR:a\nURL:w\nNOTE:x\nEND:VCARD",
			decode("encodeVCard", qr, "n", "1", "", "t", "c", "a", "w", "x"));
		// Visibility false marks the network hidden, which leaves the doubled final semicolon.
		assertEquals("WIFI:T:WPA;S:n;P:p;H:true;;",
			decode("encodeWifiConnection", qr, "n", "p", WifiSecurityProtocol.WPA, false));
		assertEquals("BEGIN:VEVENT\nSUMMARY:n\nDTSTART:19700101T000000Z\nDTEND:19700101T000001Z\nLOCATION:l\nURL:\n"
			+ "DESCRIPTION:d\nEND:VEVENT",
			decode("encodeEvent", qr, "n", Instant.EPOCH, Instant.ofEpochSecond(1), "l", "", "d"));
	}

	@Test
	public void writesChosenFormatAndSizeAndWrapsFailures() throws Exception
	{
		var jpeg =
			((ByteString) META.invoke("encodeText", META.invoke("setFormat", qr, ImageFormat.JPEG), "x")).bytes();
		// JPEG data starts with the marker bytes FF D8.
		assertEquals((byte) 0xD8, jpeg[1]);
		// Width stays 200 because a one-character code needs far fewer modules than that.
		assertEquals(200, ImageIO.read(new ByteArrayInputStream(jpeg)).getWidth());
		META.invoke("setExactSize", META.invoke("setSize", qr, 10, 10), true);
		// Both texts fail: x because even the smallest code exceeds 10x10, and 8000 characters
		// because they exceed QR capacity.
		for (String text : List.of("x", "x".repeat(8000)))
		{
			var e = assertThrows(QrCodeGenerationException.class, () -> META.invoke("encodeText", qr, text));
			var wrapped = PART.wrapException(e, null);
			// The wrapper keeps the message and cause and reports the generation exception type.
			assertEquals(List.of(e.getMessage(), e, QrCodeGenerationBslExceptionType.INSTANCE),
				List.of(wrapped.getMessage(), wrapped.getCause(), wrapped.getG5Type()));
		}
	}
}
