package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Throw when user PIN could not be changed.
 * The PIN could not be changed because current PIN is wrongly provided.
 *
 */
@Internal
public class SealChangePinException extends SealException {

	/**
	 * Seal code: 5000
	 * <p>
	 * Description: User could not be authenticated
	 */
	public static final String CODE_CHANGE_PIN_5000 = "5000";

	/**
	 * Seal code: 5001
	 * <p>
	 * Description: The request is invalid, as new password fails to meet requested complexity.
	 */
	public static final String CODE_CHANGE_PIN_5001 = "5001";

	/**
	 * The constructors without a retryable argument below default it to false.
	 */
	public SealChangePinException(String code, boolean retryable) {
		super(code, retryable);
	}

	public SealChangePinException(String message, String code, boolean retryable) {
		super(message, code, retryable);
	}

	public SealChangePinException(String code, Throwable cause, boolean retryable) {
		super(code, cause, retryable);
	}

	public SealChangePinException(String code) {
		super(code, false);
	}

	public SealChangePinException(String message, String code) {
		super(message, code, false);
	}

	/**
	 * Code comes before message here, reversed from the (message, code) constructors.
	 */
	public SealChangePinException(String code, String message, Throwable cause) {
		super(code, message, cause, false);
	}
}
