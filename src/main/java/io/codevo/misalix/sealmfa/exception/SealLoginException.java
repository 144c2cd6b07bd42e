package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Throw when user could not be logged in
 */
@Internal
public class SealLoginException extends SealException {
	/**
	 * Seal code: 3000
	 * <p>
	 * Description: Tagged Device not found
	 */
	public static final String CODE_LOGIN_3000 = "3000";

	/**
	 * Seal code: 3001
	 * <p>
	 * Description: Authenticated Device not found.
	 */
	public static final String CODE_LOGIN_3001 = "3001";

	/**
	 * Seal code: 3002
	 * <p>
	 * Description: Reauthentication is locked
	 */
	public static final String CODE_LOGIN_3002 = "3002";

	/**
	 * The constructors without a retryable argument below treat the failure as not retryable.
	 */
	public SealLoginException(String code, boolean retryable) {
		super(code, retryable);
	}

	public SealLoginException(String message, String code, boolean retryable) {
		super(message, code, retryable);
	}

	public SealLoginException(String code, Throwable cause, boolean retryable) {
		super(code, cause, retryable);
	}

	public SealLoginException(String code) {
		super(code, false);
	}

	public SealLoginException(String message, String code) {
		super(message, code, false);
	}

	/**
	 * Code precedes message here, reversed from the (message, code) constructor.
	 */
	public SealLoginException(String code, String message, Throwable cause) {
		super(code, message, cause, false);
	}
}
