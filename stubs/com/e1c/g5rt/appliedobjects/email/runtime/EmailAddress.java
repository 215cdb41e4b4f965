// Stand-in for the runtime: an email address.
package com.e1c.g5rt.appliedobjects.email.runtime;

import com.e1c.g5rt.xbsl.api.exceptions.IllegalFormatBslException;

public record EmailAddress(String address)
{
	public EmailAddress
	{
		if (!address.matches("\\S+@\\S+\\.\\S+"))
		{
			throw new IllegalFormatBslException(address);
		}
	}

	public String getAddress()
	{
		return address;
	}
}
