package io.codevo.misalix.emvauth.sdk;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import java.io.IOException;

/**
 * An NFC connection to a reader that understands ISO-DEP. Lazily opens the connection if you
 * attempt to use it when it is closed.
 */
public final class IsoDepConnection {
    /**
     * Only built after NfcReadTask confirms the tag lists IsoDep.
     */
    public final IsoDep isoDep;
    /**
     * Set once on first connect and never reset here. Closing is done by NfcReadTask.
     */
    public boolean connected;

    public IsoDepConnection(final Tag androidTag) {
        this.isoDep = IsoDep.get(androidTag);
    }

    /**
     * Transmit data over ISO-DEP connection.
     *
     * @param command the byte data to transmit containing command APDU.
     * @return container that holds data response and status bytes
     */
    public final byte[] transceive(final byte[] command) {
        try {
            if (!this.connected) {
                this.isoDep.connect();
                this.connected = true;
            }
        } catch (final IOException ex) {
            throw new ConnectFailedException(ex);
        }

        // Attempt to send command to nfc reader
        try {
            // TagLostException extends IOException, so its catch must come before the IOException
            // one.
            return this.isoDep.transceive(command);
        } catch (final TagLostException ex) {
            throw new TagLostRuntimeException(ex);
        } catch (final IOException ex) {
            throw new TransceiveException(ex);
        }
    }
}
