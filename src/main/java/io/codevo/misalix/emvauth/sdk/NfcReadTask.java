package io.codevo.misalix.emvauth.sdk;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.os.AsyncTask;

import java.util.Arrays;

/**
 * Reads a card in the background and reports the result to the listener.
 */
public final class NfcReadTask extends AsyncTask<Object, Void, ReadResult> {
    @Override
    public final ReadResult doInBackground(final Object[] params) {
        // params must be Tag, byte[] and listener, in that order; anything else throws
        // ClassCastException.
        final Tag tag = (Tag) params[0];
        final byte[] unpredictableNumber = (byte[]) params[1];
        final OnReadCompleteListener listener = (OnReadCompleteListener) params[2];
        final ReadResult readResult;
        Exception error = null;

        // Only support ISO-DEP IsoDepConnection technology
        final String[] supportedTechnologies = tag.getTechList();
        // A tag must list IsoDep plus NfcA or NfcB; otherwise it is rejected without connecting.
        final boolean supportsNfcA = Arrays.asList(supportedTechnologies)
                .contains(NfcA.class.getName());
        final boolean hasNfcB = Arrays.asList(supportedTechnologies)
                .contains(NfcB.class.getName());
        final boolean hasIsoDep = Arrays.asList(supportedTechnologies)
                .contains(IsoDep.class.getName());

        // Check if iso dep is supported and either nfcA or nfcB
        if (hasIsoDep && (supportsNfcA || hasNfcB)) {
            // Create connection to iso dep
            final IsoDepConnection connection = new IsoDepConnection(tag);

            // Stays null on any failure, so the listener gets either an error or the read bytes.
            byte[] cryptogram = null;

            // Every exception, checked or not, becomes the error delivered to the listener.
            try {
                // Create and execute EMV transaction
                // Parse response and set cryptogram and return result
                cryptogram = new EmvTransaction(connection)
                        .readCard(unpredictableNumber)
                        .getData();
            } catch (final Exception ex) {
                // Could not read card so set error
                error = ex;
            } finally {
                try {
                    // Close failures are swallowed so they never replace the read result or error.
                    IsoDep.get(tag).close();
                } catch (final Exception ioError) {
                    // Errors on close are ignored
                }
            }

            // Set result as ready to report back
            readResult = new ReadResult(error, cryptogram, listener);
        } else {
            // Build UnsupportedTagException
            readResult = new ReadResult(
                    new UnsupportedTagException(tag),
                    null,
                    listener
            );
        }
        return readResult;
    }

    /**
     * Runs on the main thread; errors reach the listener wrapped in ReadError.
     */
    @Override
    public final void onPostExecute(final ReadResult result) {
        // Set error if it has occured
        if (result.error != null) {
            // Deliver error
            result.listener.onReadError(new ReadError(result.error));
        } else {
            // Deliver result
            result.listener.onReadComplete(result.data);
        }
    }
}
