/*
 * Checked IOException subclass that carries only a message.
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;

public class ByteStreamException extends IOException {

    public ByteStreamException(String message) {
        super(message);
    }

}
