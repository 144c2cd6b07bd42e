package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Thrown when the requested transaction could not be confirmed.
 */
@Internal
public class SealAuthorizationException extends SealException {

	/**
	 * Seal code: 2000
	 * <p>
	 * Description: Customer does not exists.
	 */
	public static final String CODE_AUTHORIZATION_2000 = "2000";

	/**
	 * Seal code: 2001
	 * <p>
	 * Description: No device found for the customer id.
	 */
	public static final String CODE_AUTHORIZATION_2001 = "2001";

	/**
	 * Seal code: 2002
	 * <p>
	 * Description: Request is timeout.
	 */
	public static final String CODE_AUTHORIZATION_2002 = "2002";

	/**
	 * Seal code: 2003
	 * <p>
	 * Description: Request already exists.
	 */
	public static final String CODE_AUTHORIZATION_2003 = "2003";

	/**
	 * Seal code: 2004
	 * <p>
	 * Description: This device has been deactivated
	 */
	public static final String CODE_AUTHORIZATION_2004 = "2004";

	/**
	 * Seal code: 2005
	 * <p>
	 * Description: This device does have NFC Enabled
	 */
	public static final String CODE_AUTHORIZATION_2005 = "2005";

	/**
	 * Seal code: 2006
	 * <p>
	 * Description: User has no NFC Data
	 */
	public static final String CODE_AUTHORIZATION_2006 = "2006";

	/**
	 * Seal code: 2007
	 * <p>
	 * Description: User NFC Data seems to be outdated. Please update user NFC Data.
	 */
	public static final String CODE_AUTHORIZATION_2007 = "2007";

	/**
	 * Seal code: 2008
	 * <p>
	 * Description: User NFC Data seems to be invalid. Please contact your bank.
	 */
	public static final String CODE_AUTHORIZATION_2008 = "2008";

	/**
	 * Seal code: 2009
	 * <p>
	 * Description: No credit card for this user has NFC Data
	 */
	public static final String CODE_AUTHORIZATION_2009 = "2009";

	/**
	 * The constructors without a retryable argument mark the failure as not retryable.
	 */
	public SealAuthorizationException(String code) {
		super(code, false);
	}

	public SealAuthorizationException(String message, String code) {
		super(message, code, false);
	}

	/**
	 * Code comes first and message second, which is the reverse of the (message, code)
	 * constructors. A swap compiles silently.
	 */
	public SealAuthorizationException(String code, String message, Throwable cause) {
		super(code, message, cause, false);
	}

	public SealAuthorizationException(String code, boolean retryable) {
		super(code, retryable);
	}

	public SealAuthorizationException(String code, Throwable cause, boolean retryable) {
		super(code, cause, retryable);
	}

	public SealAuthorizationException(String message, String code, boolean retryable) {
		super(message, code, retryable);
	}

	/**
	 * The only subclass constructor, besides the sanity-check one, that sets code, message, cause
	 * and retryable together.
	 */
	public SealAuthorizationException(String code, String message, Throwable cause, boolean retryable) {
		super(code, message, cause, retryable);
	}
}
