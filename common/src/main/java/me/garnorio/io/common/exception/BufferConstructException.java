/*
 * Unchecked exception for buffer construction failures; its constructors mirror
 * RuntimeException's, and the no-argument one leaves message and cause null.
 */
package me.garnorio.io.common.exception;

public class BufferConstructException extends RuntimeException {

	public BufferConstructException() {

	}

	public BufferConstructException(String message) {
		super(message);
	}

	public BufferConstructException(String message, Throwable cause) {
		super(message, cause);
	}

	public BufferConstructException(Throwable cause) {
		super(cause);
	}

}
