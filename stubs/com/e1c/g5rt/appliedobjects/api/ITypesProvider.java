// Stand-in for the runtime: a part's types.
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.IG5Type;

import java.util.List;

public interface ITypesProvider
{
	List<IG5Type> getTypes();
}
