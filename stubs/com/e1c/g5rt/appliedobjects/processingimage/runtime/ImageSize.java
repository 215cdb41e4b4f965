// Stand-in for the runtime: image size.
package com.e1c.g5rt.appliedobjects.processingimage.runtime;

public record ImageSize(int width, int height)
{
}
