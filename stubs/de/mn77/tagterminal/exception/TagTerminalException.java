// Stand-in for a library class.
package de.mn77.tagterminal.exception;

public class TagTerminalException extends RuntimeException {

	public TagTerminalException(final String message) {
		super(message);
	}

	public TagTerminalException(final Throwable cause) {
		super(cause);
	}
}
