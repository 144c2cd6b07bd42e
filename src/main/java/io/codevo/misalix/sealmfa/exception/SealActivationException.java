package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Thrown when user cannot be activated
 */
@Internal
public class SealActivationException extends SealException {


	/**
	 * Seal code: 1000
	 * <p>
	 * Description: Invalid app identifier.
	 */
	public static final String CODE_ACTIVATION_1000 = "1000";

	/**
	 * Seal code: 1001
	 * <p>
	 * Description: The otp code should be 6 characters long.
	 */
	public static final String CODE_ACTIVATION_1001 = "1001";

	/**
	 * Seal code: 1002
	 * <p>
	 * Description: Customer has been blocked.
	 */
	public static final String CODE_ACTIVATION_1002 = "1002";

	/**
	 * Seal code: 1003
	 * <p>
	 * Description: OTP Already used.
	 */
	public static final String CODE_ACTIVATION_1003 = "1003";

	/**
	 * Seal code: 1004
	 * <p>
	 * Description: Customer device reached activation limit.
	 * <p>
	 * DEPRECATED
	 */
	@Deprecated
	public static final String CODE_ACTIVATION_1004 = "1004";

	/**
	 * Seal code: 1005
	 * <p>
	 * Description: Invalid OTP. You have given invalid credentials for 2 times
	 */
	public static final String CODE_ACTIVATION_1005 = "1005";

	/**
	 * Seal code: 1006
	 * <p>
	 * Description: Invalid OTP. You have given invalid credentials for 3 times and user is blocked.
	 */
	public static final String CODE_ACTIVATION_1006 = "1006";

	/**
	 * Every constructor that takes no retryable argument passes false to SealException.
	 */
	public SealActivationException(String code, boolean retryable) {
		super(code, retryable);
	}

	public SealActivationException(String message, String code, boolean retryable) {
		super(message, code, retryable);
	}

	public SealActivationException(String code, Throwable cause, boolean retryable) {
		super(code, cause, retryable);
	}

	/**
	 * With no retryable flag, an activation failure is never retryable.
	 */
	public SealActivationException(String code) {
		super(code, false);
	}

	public SealActivationException(String message, String code) {
		super(message, code, false);
	}

	/**
	 * Code comes before message here. In the two-string constructor, message comes first. Both are
	 * Strings, so a swap still compiles.
	 */
	public SealActivationException(String code, String message, Throwable cause) {
		super(code, message, cause, false);
	}
}
