// Stand-in for the runtime: image formats.
package com.e1c.g5rt.appliedobjects.processingimage.common;

public enum ImageFormat
{
	PNG, JPEG, BMP, GIF
}
