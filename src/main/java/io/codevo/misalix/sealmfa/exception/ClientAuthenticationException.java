package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Thrown when user enters wrong client credentials
 */
@Internal
public class ClientAuthenticationException extends RuntimeException {

	/**
	 * Unchecked, unlike SealException, so callers are not forced to catch it.
	 */
	public ClientAuthenticationException(String message) {
		super(message);
	}

}
