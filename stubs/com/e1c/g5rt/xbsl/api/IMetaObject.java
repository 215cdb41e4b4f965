// Stand-in for the runtime: a type's members by name.
package com.e1c.g5rt.xbsl.api;

public interface IMetaObject
{
	Object invoke(String member, Object... args);
}
