/*
 * Wraps an output stream, buffers the bytes, and rewrites the encrypted-log format on the fly.
 * Every byte goes through write(int), which matches the LOGSESSION marker one character at a time.
 * Once the marker matches, it inserts a Content-Disposition part header ending in an X-Enc index
 * field. It then lets the 22-character key digest through and inserts a value field before the
 * sealed parameters.
 */
package io.codevo.misalix.logvault;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

// Turns each LOGSESSION marker in the stream into a multipart form-data part header.
public class EncryptedNetworkOutputStream extends BufferedOutputStream {
    public static final char[] BOUNDARY_MARKER = "LOGSESSION".toCharArray();
    /**
     * Number of marker characters matched so far; it equals the marker length while the digest
     * bytes after the marker are being counted.
     */
    public int matchIndex = 0;
    /**
     * Bytes written since the marker completed.
     */
    public int partCounter = 0;

    @Override
    public synchronized void write(@NonNull byte[] buffer, int offset, int count) throws IOException {
        while(count > 0 && offset < buffer.length) {
            write(buffer[offset++]);
            --count;
        }
    }

    @Override
    public void write(@NonNull byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public synchronized void write(int oneByte) throws IOException {
        // The byte is forwarded first, so any insertion lands right after the character that
        // triggered it.
        super.write(oneByte);

        // While counting, marker matching is paused, so digest bytes cannot start a new match.
        if (this.matchIndex == BOUNDARY_MARKER.length) {
            this.partCounter++;

            // The key digest following the marker is 22 characters long.
            if (this.partCounter == 22) {
                byte[] buffer = "; value=".getBytes();
                super.write(buffer, 0, buffer.length);
                this.matchIndex = 0;
            }
        } else if (EncryptedNetworkOutputStream.BOUNDARY_MARKER[this.matchIndex] == ((char)oneByte)) {
            if ((this.matchIndex + 1) == BOUNDARY_MARKER.length) {
                final String uuid = UUID.randomUUID().toString();
                final byte[] buffer = ("\r\nContent-Disposition: form-data; name=\"" + uuid + "\"; filename=\"" + uuid + "\"\r\nX-Enc: index=").getBytes();
                super.write(buffer, 0, buffer.length);
                this.partCounter = 0;
            }

            this.matchIndex++;
        } else if (EncryptedNetworkOutputStream.BOUNDARY_MARKER[0] == ((char)oneByte)) {
            this.matchIndex = 1;
        } else {
            this.matchIndex = 0;
        }
    }

    public EncryptedNetworkOutputStream(OutputStream stream) {
        super(stream);
    }
}
