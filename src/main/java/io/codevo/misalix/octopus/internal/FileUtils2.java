package io.codevo.misalix.octopus.internal;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

/**
 * Utility class for reading from files
 */
public final class FileUtils2 {

    /**
     * Reads a file as a byte array
     *
     * @param file the file to be read
     * @return the byte array of the file
     */
    public static byte[] readFileBytes(final File file) {
        // The buffer size comes from file.length(). A missing file has length 0 and gives an empty
        // array.
        byte[] bytes = new byte[(int) file.length()];
        BufferedInputStream input = null;

        try {
            input = new BufferedInputStream(new FileInputStream(file));
            input.read(bytes, 0, bytes.length);
        } catch (final Exception e) {
            // On a read error the buffer is still returned, possibly unfilled, instead of an
            // exception.
            return bytes;
        } finally {
            IoUtils.closeQuietly(input);
        }

        return bytes;
    }
}
