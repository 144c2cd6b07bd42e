/*
 * Checked error NfcReadTask reports for tags without IsoDep, or with neither NfcA nor NfcB.
 */
package io.codevo.misalix.emvauth.sdk;

import android.nfc.Tag;

public final class UnsupportedTagException extends Exception {
    public UnsupportedTagException(final Tag tag) {
        super("Tag must support IsoDep along with NfcA or NfcB. " + tag);
    }
}
