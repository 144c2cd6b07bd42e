package io.codevo.misalix.emvauth.sdk;

import io.codevo.misalix.emvauth.common.EmvTag;
import io.codevo.misalix.emvauth.common.TLV;

/**
 * Starts an EMV transaction.
 */
public final class EmvTransaction {
    /**
     * One dialog, and so one connection, is shared by every application tried.
     */
    public final EmvDialog dialog;

    public EmvTransaction(final IsoDepConnection connection) {
        this.dialog = new EmvDialog(connection);
    }

    /**
     * Scan and read transaction data.
     *
     * @param unpredictableNumber sequence of 4 bytes unique to current transaction
     * @return result of the interaction
     */
    public final TLV readCard(final byte[] unpredictableNumber) {
        // Check length of number and throw exception if any illegal data
        if (unpredictableNumber.length != 4) {
            // A null number throws NullPointerException here, before the length check.
            throw new UnpredictableNumberException(unpredictableNumber);
        }

        EmvLog.logger.debug("*** NFC connection successful, starting dialog... ***");

        // The PPSE select passes no log list, so its TLV never enters an application's master TLV.
        final ApduResponse response =
                this.dialog.sendCommand(new SelectCommand(EmvDialog.PPSE_NAME), null);

        if (response.isError()) {
            throw new CardNotRecognisedException(response.toString());
        }

        // Each tag 4F entry is one application to try, in PPSE order.
        final TLV[] applications = response.tlv.findAllByTag(EmvTag.TAG_4F);

        if (applications.length == 0) {
            throw new CardNotRecognisedException(response.toString());
        }

        /**
         * Iterates through the applications on the PPSE. The first one whose
         * record has a 9F4B tag is returned at once; otherwise the first one
         * with a 9F26 tag is returned. A blocked card exception is kept only if
         * no exception occurred before; any other exception is wrapped in a
         * RuntimeException and replaces the last one.
         */

        // Set last exception to null as none have occurred
        RuntimeException lastException        = null;
        // TLV used for transaction log, null for now
        TLV              transactionLogMaster = null;
        for (int i = 0; i != applications.length; i++) {
            try {
                // Process the application
                final TLV applicationRecord = this.dialog.processApplication(
                        unpredictableNumber,
                        applications[i]
                );
                // A record with 9F4B is returned at once, and the remaining applications are never
                // selected.
                if (applicationRecord.findByTag(EmvTag.TAG_9F4B) != null) {
                    // Great stop processing rest of applications on the PPSE
                    return applicationRecord;
                }
                // Only the first record with 9F26 is kept; later ones are ignored.
                if (transactionLogMaster == null
                        && applicationRecord.findByTag(EmvTag.TAG_9F26) != null) {
                    transactionLogMaster = applicationRecord;
                }
            } catch (final CardBlockedException ex) {
                // A blocked-card exception never replaces an earlier exception, but any later
                // exception of another kind replaces it.
                if (lastException == null) {
                    lastException = ex;
                }
            } catch (final Exception ex) {
                // Set last exception to latest exception
                lastException = new RuntimeException(ex);
            }
        }

        // We have processed all applications and we may not have
        // found one yet
        if (transactionLogMaster == null) {
            // Throw error of last occurred exception
            if (lastException != null) {
                // Errors surface only when no application produced 9F26. Otherwise errors from
                // other applications are dropped.
                throw lastException;
            } else {
                // We do not have any errors to log and no application was found
                throw new SdadUnsupportedException();
            }
        }

        // Return transaction log master tlv
        return transactionLogMaster;
    }
}
