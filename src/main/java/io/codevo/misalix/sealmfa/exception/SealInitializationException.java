/*
 * Checked exception for initialization failures. It takes a message, a cause, or both, and, unlike
 * SealException, carries no Seal code or retry flag.
 */
package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

@Internal
public class SealInitializationException extends Exception {

	public SealInitializationException(String message) {
		super(message);
	}

	public SealInitializationException(Throwable cause) {
		super(cause);
	}

	public SealInitializationException(String message, Throwable cause) {
		super(message, cause);
	}

}
