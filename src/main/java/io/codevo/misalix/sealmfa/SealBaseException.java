/*
 * A checked exception whose getCause returns the cause kept in its own field; the one-argument
 * constructor leaves that field null.
 */
package io.codevo.misalix.sealmfa;

/**
 * Checked exception carrying an optional cause.
 */
@SuppressWarnings("SameParameterValue")
public class SealBaseException extends Exception {
    public Throwable cause;

    public SealBaseException(String msg, Throwable cause) {
        super(msg);

        this.cause = cause;
    }

    public SealBaseException(String msg) {
        super(msg);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
