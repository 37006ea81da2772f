/*
 * Index error whose message reports the URI path, the offending position and the maximum size.
 */
package me.garnorio.io.common.exception;

import java.net.URI;

public class BufferIndexOutOfBoundsException extends IndexOutOfBoundsException {

	public BufferIndexOutOfBoundsException(URI uri, int position, int maxSize) {
		super(String.format("uri %s pos: %d max: %d", uri.getPath(), position, maxSize));
	}
}
