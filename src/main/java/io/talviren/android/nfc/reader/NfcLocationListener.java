package io.talviren.android.nfc.reader;

/**
 * Gets where the device's NFC antenna is, as the number the server sent, or the failure text.
 */
public interface NfcLocationListener {

    void onSuccess(int nfcReaderLocation);

    void onFailed(String error);
}
