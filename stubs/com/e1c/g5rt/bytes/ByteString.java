// Stand-in for the runtime: a byte string.
package com.e1c.g5rt.bytes;

public record ByteString(byte[] bytes)
{
	public static ByteString copyFrom(byte[] bytes)
	{
		return new ByteString(bytes.clone());
	}
}
