/*
 * Contract for reading a scanned NFC tag, with progress reported to a listener, or for skipping
 * authentication instead.
 */
package io.codevo.misalix.sealmfa.nfc;

import android.nfc.Tag;

import io.codevo.misalix.sealmfa.exception.CannotSkipMandatoryNFCAuthenticationException;
import io.codevo.misalix.sealmfa.Internal;

import org.jetbrains.annotations.NotNull;

@Internal
public interface TagHandler {

    void readTag(@NotNull Tag tag, @NotNull NFCReadStateListener nfcReadStateListener);

    /**
     * A refusal to skip is signalled by the checked exception, not by a return value.
     */
    void skipAuthentication() throws CannotSkipMandatoryNFCAuthenticationException;
}
