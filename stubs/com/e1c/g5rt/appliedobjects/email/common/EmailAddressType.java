// Stand-in for the runtime: EmailAddress's type.
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.appliedobjects.email.runtime.EmailAddress;

public enum EmailAddressType
{
	INSTANCE;

	public boolean canValueBeAssigned(Object value)
	{
		return value instanceof EmailAddress;
	}
}
