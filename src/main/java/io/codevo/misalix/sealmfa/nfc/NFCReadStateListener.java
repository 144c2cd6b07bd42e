package io.codevo.misalix.sealmfa.nfc;

import io.codevo.misalix.sealmfa.Internal;

import org.jetbrains.annotations.NotNull;

/**
 * Listening to the changes occurred with NFC Read functions
 */
@Internal
public interface NFCReadStateListener {

	/**
	 * This method is called in order to inform about state changes.
	 *
	 * @param state the new {@link NFCReadState}.
	 */
	void onReadStateChanged(@NotNull NFCReadState state);
}
