// Stand-in for the runtime: a script process.
package com.e1c.g5rt.xbsl.api;

public interface IBslProcess
{
}
