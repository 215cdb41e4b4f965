// Stand-in for the runtime: URL check and encoding.
package com.e1c.g5.rt.http;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class UrlEncoder
{
	public static String encodeUrl(String url) throws MalformedURLException
	{
		new URL(url);
		StringBuilder encoded = new StringBuilder();
		for (byte b : url.getBytes(StandardCharsets.UTF_8))
		{
			encoded.append(b < 0 || b == ' ' ? String.format("%%%02X", b & 0xFF) : (char) b);
		}
		return encoded.toString();
	}
}
