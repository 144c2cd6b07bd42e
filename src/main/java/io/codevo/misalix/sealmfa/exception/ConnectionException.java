package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Mainly thrown when there is no internet connection.
 */
@Internal
public class ConnectionException extends RuntimeException {

	/**
	 * Unchecked and carries only the wrapped cause, with no Seal code.
	 */
	public ConnectionException(Throwable cause) {
		super(cause);
	}

}
