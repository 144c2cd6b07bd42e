package io.talviren.android.nfc.reader;

/**
 * The NFC adapter states the reader reports, after NfcAdapter's STATE_ON, STATE_OFF,
 * STATE_TURNING_ON and STATE_TURNING_OFF.
 */
public enum NFCState {
    ENABLED,
    DISABLED,
    ENABLING,
    DISABLING
}
