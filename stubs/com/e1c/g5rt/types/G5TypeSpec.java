// Stand-in for the runtime: a type's lookup key.
package com.e1c.g5rt.types;

public interface G5TypeSpec extends IG5Type
{
}
