/*
 * An IOException whose getCause returns its own cause field rather than the superclass's, so the
 * one-argument form reports a null cause.
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;

/**
 * IOException carrying an optional cause.
 */
@SuppressWarnings("SameParameterValue")
public class SealIoException extends IOException {
    public Throwable cause;


    public SealIoException(String msg, Throwable cause) {
        super(msg);

        this.cause = cause;
    }


    public SealIoException(String msg) {
        super(msg);
    }


    @Override
    public Throwable getCause() {
        return cause;
    }
}
