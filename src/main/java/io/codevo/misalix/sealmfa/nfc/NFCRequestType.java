package io.codevo.misalix.sealmfa.nfc;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Names the kind of card an NFC read targets.
 */
@Internal
public enum NFCRequestType {

	/**
	 * Used when to get user ID and verify the identity.
	 * returns important info about identity.
	 */
	IDENTITY_DOCUMENT,

	/**
	 * Used to access card information
	 */
	PAYMENT_CARD
}
