/*
 * Callback interface through which ConfirmationPrompter reports whether the user confirmed.
 */
package io.codevo.misalix.sealmfa.confirmation;

import io.codevo.misalix.sealmfa.Internal;

@Internal
public interface ConfirmationHandler {

	void onConfirmed(boolean confirmed);
}
