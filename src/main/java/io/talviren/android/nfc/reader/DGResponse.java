package io.talviren.android.nfc.reader;

/**
 * Result of an authentication step (active or passive). The names travel to the server and back
 * as text and are read with valueOf.
 */
public enum DGResponse {
    True,
    False,
    NotSupported,
    Disabled
}
