package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Thrown when user PIN could not be reset.
 *
 */
@Internal
public class SealForgotPinException extends SealException {

	/**
	 * Seal code: 4000
	 * <p>
	 * Description: Activation code expired
	 */
	public static final String CODE_FORGOT_PIN_4000 = "4000";

	/**
	 * Seal code: 4001
	 * <p>
	 * Description: Provided semantic activation code is invalid
	 */
	public static final String CODE_FORGOT_PIN_4001 = "4001";

	/**
	 * The constructors that omit retryable pass false.
	 */
	public SealForgotPinException(String code, boolean retryable) {
		super(code, retryable);
	}

	public SealForgotPinException(String message, String code, boolean retryable) {
		super(message, code, retryable);
	}

	public SealForgotPinException(String code, Throwable cause, boolean retryable) {
		super(code, cause, retryable);
	}

	public SealForgotPinException(String code) {
		super(code, false);
	}

	public SealForgotPinException(String message, String code) {
		super(message, code, false);
	}

	/**
	 * Code comes before message here, reversed from the (message, code) constructor.
	 */
	public SealForgotPinException(String code, String message, Throwable cause) {
		super(code, message, cause, false);
	}
}
