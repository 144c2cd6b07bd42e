/*
 * Checked exception reporting that the app lacks the NFC permission.
 */
package io.codevo.misalix.emvauth.sdk;

public final class NfcPermissionException extends Exception {

    public NfcPermissionException() {
        super("App is missing the android.permission.NFC permission.");
    }
}
