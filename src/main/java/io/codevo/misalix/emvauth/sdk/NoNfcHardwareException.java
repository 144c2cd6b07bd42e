/*
 * Checked exception reporting that the device has no NFC hardware at all.
 */
package io.codevo.misalix.emvauth.sdk;

public final class NoNfcHardwareException extends Exception {

    public NoNfcHardwareException() {
        super("Device does not have NFC hardware.");
    }
}
