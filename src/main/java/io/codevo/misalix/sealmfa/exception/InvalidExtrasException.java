/*
 * Unchecked exception that is built only by wrapping a cause, so callers need not declare it.
 */
package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

@Internal
public class InvalidExtrasException extends RuntimeException {
	public InvalidExtrasException(Throwable cause) {
		super(cause);
	}
}
