package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * SealException base class, carrying a Seal code and whether the failed call may be retried.
 * <p>
 * This class is internally used in the Seal SDK.
 */
@Internal
public class SealException extends Exception {


	/**
	 * Seal code: -1
	 * <p>
	 * Description: Unknown error
	 */
	public static final String CODE_UNKNOWN = "-1";

	/**
	 * Seal code: 0000
	 * <p>
	 * Description: Successful
	 */
	public static final String CODE_SUCCESS = "0000";

	/**
	 * Seal code: 0001
	 * <p>
	 * Description: Request cannot be parsed. Bad request
	 */
	public static final String CODE_ERROR_0001 = "0001";

	/**
	 * Seal code: 0002
	 * <p>
	 * Description: Request cannot be parsed. Unsupported Method
	 */
	public static final String CODE_ERROR_0002 = "0002";

	/**
	 * Seal code: 0003
	 * <p>
	 * Description: Authorization Header is not present.
	 */
	public static final String CODE_ERROR_0003 = "0003";

	/**
	 * Seal code: 0004
	 * <p>
	 * Description: Authorization Header is not valid.
	 */
	public static final String CODE_ERROR_0004 = "0004";

	/**
	 * Seal code: 0005
	 * <p>
	 * Description: App id could not be parsed.
	 */
	public static final String CODE_ERROR_0005 = "0005";

	/**
	 * Seal code: 0006
	 * <p>
	 * Description: Expired request.
	 */
	public static final String CODE_ERROR_0006 = "0006";

	/**
	 * Seal code: 0007
	 * <p>
	 * Description: Request is expired - generated date doesn't match with installation date.
	 */
	public static final String CODE_ERROR_0007 = "0007";

	/**
	 * Seal code: 0008
	 * <p>
	 * Description: App is not found.
	 */
	public static final String CODE_ERROR_0008 = "0008";

	/**
	 * Seal code: 0009
	 * <p>
	 * Description: App key is not found.
	 */
	public static final String CODE_ERROR_0009 = "0009";

	/**
	 * Seal code: 0010
	 * <p>
	 * Description: App key is not valid.
	 */
	public static final String CODE_ERROR_0010 = "0010";

	/**
	 * Seal code: 0011
	 * <p>
	 * Description: Invalid parameter.
	 */
	public static final String CODE_ERROR_0011 = "0011";

	/**
	 * Seal code: 0012
	 * <p>
	 * Description: App key secure storage error.
	 */
	public static final String CODE_ERROR_0012 = "0012";

	/**
	 * Codes are kept as Strings so leading zeros survive. For example, "0001" would become 1 if
	 * parsed as a number.
	 */
	private final String code;
	/**
	 * Fixed at construction. It tells callers whether repeating the failed call may succeed.
	 */
	private final boolean retryable;

	/**
	 * No message or cause is passed, so getMessage() returns null and only the code identifies the
	 * error.
	 */
	public SealException(String code, boolean retryable) {
		this.code = code;
		this.retryable = retryable;
	}

	public SealException(String code, Throwable cause, boolean retryable) {
		super(cause);
		this.code = code;
		this.retryable = retryable;
	}

	/**
	 * The argument order is message, code, retryable. Both leading arguments are Strings, so
	 * swapping them compiles silently.
	 */
	public SealException(String message, String code, boolean retryable) {
		super(message);
		this.code = code;
		this.retryable = retryable;
	}

	/**
	 * The argument order is code, message, cause, retryable, with code before message, unlike the
	 * three-argument string form above.
	 */
	public SealException(String code, String message, Throwable cause, boolean retryable) {
		super(message, cause);
		this.code = code;
		this.retryable = retryable;
	}

	public boolean isRetryable() {
		return this.retryable;
	}

	public String getCode() {
		return code;
	}
}
