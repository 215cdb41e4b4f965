// Stand-in for the runtime: a malformed value.
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslException;

public class IllegalFormatBslException extends BslException
{
	private static final IG5Type TYPE = new IG5Type() {};

	public IllegalFormatBslException(String message)
	{
		super(message, null);
	}

	@Override
	public IG5Type getG5Type()
	{
		return TYPE;
	}
}
