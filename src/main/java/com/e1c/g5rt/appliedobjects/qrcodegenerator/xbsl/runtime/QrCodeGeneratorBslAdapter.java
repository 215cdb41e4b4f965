/*
 * Bridges the script-facing QR code generator type to QrCodeGenerator: each method receives the
 * generator instance as its first argument and forwards the call to it. Setters change that
 * instance in place and return it, so script calls can be chained on one object. Encoding methods
 * pass the payload to the matching generator method and return the resulting bytes as a
 * ByteString. Email and URL arguments are first normalized by the two private helpers, which also
 * turn an unparsable URL into IllegalFormatBslException.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.runtime;

import com.e1c.g5.rt.http.UrlEncoder;
import com.e1c.g5rt.appliedobjects.email.common.EmailAddressType;
import com.e1c.g5rt.appliedobjects.email.runtime.EmailAddress;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormat;
import com.e1c.g5rt.appliedobjects.processingimage.runtime.ImageSize;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeCorrectionLevel;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.WifiSecurityProtocol;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.runtime.QrCodeGenerator;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime.QrCodeGeneratorBslInterface;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalFormatBslException;

import java.net.MalformedURLException;

import org.threeten.bp.Instant;

/**
 * Адаптер между системой времени исполнения и типом ГенераторQRкода.
 */
public final class QrCodeGeneratorBslAdapter implements //
    QrCodeGeneratorBslInterface<QrCodeGenerator, ImageSize, EmailAddress>
{

	/**
	 * Builds a generator from the script arguments; the generator's constructor takes the
	 * correction level first and then width and height, unlike the order received here.
	 */
	@Override
	public QrCodeGenerator constructor(int width, int height, QrCodeCorrectionLevel correction, ImageFormat format,
			boolean exactSize)
	{
		return new QrCodeGenerator(correction, width, height, format, exactSize);
	}

	/**
	 * Returns the same generator it was given after resizing it, which is what lets setter calls
	 * chain.
	 */
	@Override
	public QrCodeGenerator setSize(QrCodeGenerator qrCodeGenerator, int width, int height)
	{
		qrCodeGenerator.setSize(width, height);
		return qrCodeGenerator;
	}

	@Override
	public QrCodeGenerator setSize(QrCodeGenerator qrCodeGenerator, ImageSize size)
	{
		qrCodeGenerator.setSize(size);
		return qrCodeGenerator;
	}

	@Override
	public QrCodeGenerator setCorrectionLevel(QrCodeGenerator qrCodeGenerator, QrCodeCorrectionLevel correction)
	{
		qrCodeGenerator.setCorrection(correction);
		return qrCodeGenerator;
	}

	@Override
	public QrCodeGenerator setExactSize(QrCodeGenerator qrCodeGenerator, boolean exactSize)
	{
		qrCodeGenerator.setExactSize(exactSize);
		return qrCodeGenerator;
	}

	@Override
	public QrCodeGenerator setFormat(QrCodeGenerator qrCodeGenerator, ImageFormat format)
	{
		qrCodeGenerator.setFormat(format);
		return qrCodeGenerator;
	}

	/**
	 * The email may arrive either as an EmailAddress or as a String; it is reduced to a plain
	 * address string first, with an empty string standing for no email.
	 */
	@Override
	public ByteString encodeVCard(QrCodeGenerator qrCodeGenerator, String name, String phone, Object email,
			String title, String company, String address, String website, String note)
	{
		String emailData = checkEmailForCorrectnessAndGetAddress(email);
		return ByteString
		    .copyFrom(qrCodeGenerator.encodeVCard(name, phone, emailData, title, company, address, website, note));
	}

	@Override
	public ByteString encodeEmail(QrCodeGenerator qrCodeGenerator, Object email)
	{
		String emailData = checkEmailForCorrectnessAndGetAddress(email);
		return ByteString.copyFrom(qrCodeGenerator.encodeEmail(emailData));
	}

	@Override
	public ByteString encodePhone(QrCodeGenerator qrCodeGenerator, String phone)
	{
		return ByteString.copyFrom(qrCodeGenerator.encodePhone(phone));
	}

	@Override
	public ByteString encodeText(QrCodeGenerator qrCodeGenerator, String text)
	{
		return ByteString.copyFrom(qrCodeGenerator.encodeText(text));
	}

	/**
	 * The URL is passed through UrlEncoder before it reaches the generator, so an unparsable URL
	 * fails here with IllegalFormatBslException rather than inside QR encoding.
	 */
	@Override
	public ByteString encodeUrl(QrCodeGenerator qrCodeGenerator, String url)
	{
		url = checkUrlForCorrectnessAndEncodeIt(url);
		return ByteString.copyFrom(qrCodeGenerator.encodeUrl(url));
	}

	@Override
	public ByteString encodeWifiConnection(QrCodeGenerator qrCodeGenerator, String ssid, String password,
			WifiSecurityProtocol securityProtocol, boolean networkVisibility)
	{
		return ByteString
		    .copyFrom(qrCodeGenerator.encodeWifiConnection(ssid, password, securityProtocol, networkVisibility));
	}

	@Override
	public ByteString encodeEvent(QrCodeGenerator qrCodeGenerator, String name, Instant begin, Instant end,
			String location, String url, String description)
	{
		// An empty URL means the event has no link, so it is handed on unchanged instead of going
		// through URL encoding.
		if (!url.isEmpty())
		{
			url = checkUrlForCorrectnessAndEncodeIt(url);
		}
		return ByteString.copyFrom(qrCodeGenerator.encodeEvent(name, begin, end, location, url, description));
	}

	@Override
	public QrCodeCorrectionLevel getCorrection(QrCodeGenerator qrCodeGenerator)
	{
		return qrCodeGenerator.getCorrection();
	}

	@Override
	public boolean getExactSize(QrCodeGenerator qrCodeGenerator)
	{
		return qrCodeGenerator.getExactSize();
	}

	@Override
	public ImageSize getSize(QrCodeGenerator qrCodeGenerator)
	{
		return qrCodeGenerator.getSize();
	}

	@Override
	public ImageFormat getFormat(QrCodeGenerator qrCodeGenerator)
	{
		return qrCodeGenerator.getFormat();
	}

	/**
	 * Returns the URL in the form produced by UrlEncoder.encodeUrl; on MalformedURLException the
	 * assignment never happens, so the error message quotes the caller's original URL.
	 */
	private String checkUrlForCorrectnessAndEncodeIt(String url)
	{
		try
		{
			url = UrlEncoder.encodeUrl(url);
		}
		catch (MalformedURLException e)
		{
			throw new IllegalFormatBslException(IMessagesList.Messages.error_invalid_input_url(url));
		}
		return url;
	}

	/**
	 * An EmailAddress is used through its address; a non-empty String is wrapped in a new
	 * EmailAddress so that constructor's handling applies before the address is read back; an
	 * empty String yields an empty address.
	 */
	private String checkEmailForCorrectnessAndGetAddress(Object email)
	{
		String emailData = "";
		if (EmailAddressType.INSTANCE.canValueBeAssigned(email))
		{
			emailData = ((EmailAddress) email).getAddress();
		}
		else if (!((String) email).isEmpty())
		{
			emailData = new EmailAddress((String) email).getAddress();
		}
		return emailData;
	}
}
