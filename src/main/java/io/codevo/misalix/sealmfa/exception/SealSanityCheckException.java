/*
 * SealException subtype for sanity-check failures; each constructor passes code, message, cause
 * and retry flag straight to SealException.
 */
package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Thrown when sanity check cannot be performed.
 */
@Internal
public class SealSanityCheckException extends SealException {

	/**
	 * Seal code: 6000
	 * <p>
	 * Description: Unknown Exception
	 */
	public static final String CODE_SANITY_CHECK_6000 = "6000";

	/**
	 * Every constructor here needs an explicit retryable flag, unlike sibling exceptions that
	 * default it to false.
	 */
	public SealSanityCheckException(String code, boolean retryable) {
		super(code, retryable);
	}

	public SealSanityCheckException(String code, Throwable cause, boolean retryable) {
		super(code, cause, retryable);
	}

	public SealSanityCheckException(String message, String code, boolean retryable) {
		super(message, code, retryable);
	}

	/**
	 * The code comes before the message here, the reverse of the constructor above.
	 */
	public SealSanityCheckException(String code, String message, Throwable cause, boolean retryable) {
		super(code, message, cause, retryable);
	}
}
