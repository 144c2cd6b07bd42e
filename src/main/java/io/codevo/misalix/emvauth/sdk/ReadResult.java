/*
 * Carries NfcReadTask's background outcome to onPostExecute; a non-null error is delivered instead
 * of data, which is then ignored.
 */
package io.codevo.misalix.emvauth.sdk;

/**
 * Result to be sent to caller.
 */
public final class ReadResult {
    public final OnReadCompleteListener listener;
    public final Exception error;
    public final byte[] data;

    public ReadResult(final Exception error, final byte[] data, final OnReadCompleteListener listener) {
        this.error = error;
        this.data = data;
        this.listener = listener;
    }
}
