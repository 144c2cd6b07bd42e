/*
 * Checked exception reporting that NFC is switched off in settings.
 */
package io.codevo.misalix.emvauth.sdk;

public final class NfcDisabledException extends Exception {

    public NfcDisabledException() {
        super("NFC is turned off in system settings.");
    }
}
