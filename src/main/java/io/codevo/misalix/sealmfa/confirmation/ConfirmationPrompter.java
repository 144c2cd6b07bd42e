package io.codevo.misalix.sealmfa.confirmation;

import io.codevo.misalix.sealmfa.Internal;

/**
 * This is the interface to prompt for the confirmation of a transaction, given the
 * information of the transaction and a handler to report the result to.
 * @see ConfirmationParams
 * @see ConfirmationHandler
 */
@Internal
public interface ConfirmationPrompter {

	/**
	 * Returns nothing. The user's answer reaches the caller only through handler.onConfirmed,
	 * possibly after this call returns.
	 */
	void prompt(ConfirmationParams confirmationParams, ConfirmationHandler handler);
}
