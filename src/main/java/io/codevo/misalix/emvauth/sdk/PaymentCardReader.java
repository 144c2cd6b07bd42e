package io.codevo.misalix.emvauth.sdk;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import androidx.core.content.ContextCompat;

import io.codevo.misalix.emvauth.sdk.core.Logger;

/**
 * An instance of PaymentCardReader is responsible for platform-level initialization and handling of
 * {@link NfcAdapter}.
 */
public class PaymentCardReader {

    /**
     * Leaves the NFC checks undone, so the adapter, enable and permission state are not verified
     * for an instance made this way.
     */
    public PaymentCardReader() {
        // Empty
    }

    /**
     * Creates a new instance of {@link PaymentCardReader}
     *
     * @param activity - application context where the SDK will function.
     * @throws NoNfcHardwareException when NFC hardware is not present on device.
     * @throws NfcDisabledException   when NFC must be enabled for SDK to function.
     * @throws NfcPermissionException when the app does not have NFC permission.
     */
    public PaymentCardReader(Context activity) throws NoNfcHardwareException, NfcDisabledException, NfcPermissionException {
        // getDefaultAdapter returns null when the device has no NFC hardware.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);

        // Checks run hardware, then enabled, then permission, and only the first failure is
        // thrown.
        if (nfcAdapter == null) {
            throw new NoNfcHardwareException();
        } else if (!nfcAdapter.isEnabled()) {
            throw new NfcDisabledException();
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.NFC") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            throw new NfcPermissionException();
        }
    }

    /**
     * Set a logger with which to log internal library events, including error messages.
     *
     * @param logger the logger to use.
     */
    public static void setLogger(Logger logger) {
        // Static, so the logger applies to every reader instance and replaces any logger set
        // before.
        EmvLog.logger = logger;
    }

    /**
     * Requests a cryptogram from the payment card.
     *
     * @param tag the instance of the NFC tag with which to communicate with payment card.
     * @param unpredictableNumber a unique random number that will be added to the cryptogram.
     *                            It must be exactly four bytes in length.
     * @param listener a listener that will be notified of the success or failure of the request. You
     *                 will have to process the cryptogram on success; on failure you will be given
     *                 a {@link ReadError} as to the cause.
     */
    public void readCard(Tag tag, byte[] unpredictableNumber, OnReadCompleteListener listener) {
        // Each call makes its own task, and the outcome reaches the caller only through the
        // listener.
        NfcReadTask task = new NfcReadTask();
        task.execute(tag, unpredictableNumber, listener);
    }
}
