package io.codevo.misalix.emvauth.sdk;

import io.codevo.misalix.emvauth.common.AFL;
import io.codevo.misalix.emvauth.common.EmvTag;
import io.codevo.misalix.emvauth.common.TLV;
import io.codevo.misalix.emvauth.common.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * An ISO-7816-4 conversation with an EMV device.
 */
public final class EmvDialog {

    /**
     * PPSE name, always selected before any application; encoded with the platform default
     * charset.
     */
    public static final byte[] PPSE_NAME = "2PAY.SYS.DDF01".getBytes();
    /**
     * Tag E1 wraps the joined TLVs returned by processApplication.
     */
    public static final byte[] RECORD_TEMPLATE_TAG = {(byte) 0xE1};

    public final IsoDepConnection connection;

    public EmvDialog(final IsoDepConnection connection) {
        this.connection = connection;
    }

    /**
     * Error responses carry no TLV, so only successful parsed replies are appended to tlvRecords.
     */
    public final ApduResponse sendCommand(final ApduCommand cmd, final ArrayList<TLV> tlvRecords) {
        EmvLog.logger.debug("Terminal:" + cmd.toString());

        // May throw ConnectFailedException, TagLostRuntimeException or TransceiveException.
        final byte[] fci = this.connection.transceive(cmd.toBytes());

        // A GET CHALLENGE reply is raw bytes, so it is not parsed as TLV.
        final ApduResponse response = new ApduResponse(fci,
                !(cmd instanceof GetChallengeCommand)
        );
        EmvLog.logger.debug("ICC:     " + response.toString());

        if (response.tlv != null && tlvRecords != null) {
            tlvRecords.add(response.tlv);
        }

        return response;
    }

    /**
     * Processes an application.
     *
     * <p>Applications are pieces of software on a card, "MasterCard" and "Visa" are two of
     * these. The application is selected, its records are read and, if a CDOL is found,
     * a GENERATE AC command is sent. All TLVs exchanged are joined into one master TLV.
     *
     * @param unpredictableNumber sequence of 4 bytes unique to current transaction.
     * @param applicationTlv      the application to process.
     * @return master TLV holding the application and all TLVs read from the card
     */
    public final TLV processApplication(final byte[] unpredictableNumber,
                                   final TLV applicationTlv) {
        // The log starts with the application TLV, so the master TLV always begins with it.
        final ArrayList<TLV> transactionLog = new ArrayList<>();
        transactionLog.add(applicationTlv);

        ApduResponse response = this.sendCommand(
                new SelectCommand(applicationTlv.getValueBytes()),
                transactionLog
        );

        // Any status other than 9000 on SELECT is reported as a blocked card.
        if (response.isError()) {
            throw new CardBlockedException(Util.toHexString(applicationTlv.getValueBytes())
                    + ": " + response);
        }

        final TLV pdol = response.tlv.findByTagBytes(EmvTag.PDOL.getTagBytes());

        final GetProcessingOptionsCommand gpoCommand;
        if (pdol != null) {
            // Date and time come from two separate Calendar reads, each packed into 3 BCD bytes.
            gpoCommand = new GetProcessingOptionsCommand(
                    new DataObjectList(pdol.getValueBytes()),
                    unpredictableNumber,
                    Util.toBcd(Integer.parseInt(new SimpleDateFormat("yyMMdd")
                            .format(Calendar.getInstance().getTime())), 3),
                    Util.toBcd(Integer.parseInt(new SimpleDateFormat("HHmmss")
                            .format(Calendar.getInstance().getTime())), 3)
            );
        } else {
            // With no PDOL, the command data is just 83 00 and Lc is 2.
            gpoCommand = new GetProcessingOptionsCommand(
                    new DataObjectList(),
                    null,
                    null,
                    null
            );
        }
        // A 6985 with a PDOL present falls through to CommandResponseException instead.
        response = this.sendCommand(gpoCommand, transactionLog);

        // If the service is not allowed and we do not have a PDOL object then there is a problem
        if (response.status == StatusWord.SW_6985 && pdol == null) {
            throw new CardBlockedException(
                    Util.toHexString(applicationTlv.getValueBytes())
                            + " (GPO response): "
                            + response
            );
        } else if (response.isError()) {
            throw new CommandResponseException(response.toString());
        }

        /**
         * Read all records listed in the AFL (tag 94) and keep the first CDOL found.
         */

        final TLV afl = response.tlv.findByTagByte((byte) 0x94);

        // cdol stays null without an AFL, which skips GET CHALLENGE and GENERATE AC.
        TLV cdol = null;
        if (afl != null) {
            final AFL applicationFileLocator = new AFL(afl.getValueBytes());

            final int pointerCount = applicationFileLocator.getPointers().size();
            final ReadRecordCommand[] recordCommandList = new ReadRecordCommand[pointerCount];

            // Build and initialise list of read record commands that will be used next
            for (int i = 0; i < pointerCount; i++) {
                // Each AFL pointer yields exactly one READ RECORD.
                final AFL.ApplicationFilePointer applicationFilePointer =
                        (AFL.ApplicationFilePointer) applicationFileLocator.getPointers().get(i);
                recordCommandList[i] = new ReadRecordCommand(
                        (byte) applicationFilePointer.sfi,
                        (byte) applicationFilePointer.record
                );
            }

            // Start iterating on read record commands extracting cdol tags
            for (int i = 0; i < pointerCount; i++) {
                final ReadRecordCommand nextCommand = recordCommandList[i];

                // If the send throws, response still holds the previous reply, whose TLV is
                // searched again.
                try {
                    response = this.sendCommand(nextCommand, transactionLog);
                } catch (final Exception ex) {
                    // A failed record read is skipped; the previous response is checked below
                }
                // Attempt and set tlv from response
                if (response.tlv != null && cdol == null) {
                    // Only the first 8C found is kept; later records are still read and logged.
                    cdol = response.tlv.findByTag(EmvTag.TAG_8C);
                }
            }
        }

        /**
         * When a CDOL is present, get a challenge and send GENERATE AC with it.
         */
        if (cdol != null) {
            // Get challenge to be used in CDOL later
            response = this.sendCommand(new GetChallengeCommand(), transactionLog);
            // On failure the challenge is null, so 9F4C falls back to the default padding.
            final byte[] challenge = response.isError() ? null : response.data;

            // Create ac command from cdol and execute it
            final GenerateAcCommand genAcCommand = new GenerateAcCommand(
                    new DataObjectList(cdol.getValueBytes()),
                    unpredictableNumber,
                    Util.toBcd(Integer.parseInt(new SimpleDateFormat("yyMMdd")
                            .format(Calendar.getInstance().getTime())), 3),
                    Util.toBcd(Integer.parseInt(new SimpleDateFormat("HHmmss")
                            .format(Calendar.getInstance().getTime())), 3),
                    challenge
            );
            // The GENERATE AC reply is only logged; its status is not checked here.
            response = this.sendCommand(genAcCommand, transactionLog);
        }

        // Stop processing this application
        EmvLog.logger.debug("*** End of dialog... ***");

        // Join all TLV's
        int tlvLength = 0;
        // The first pass sizes the buffer; the second copies each TLV in log order.
        for (int i = 0; i != transactionLog.size(); i++) {
            final byte[] tlvRecord = transactionLog.get(i).getData();
            tlvLength += tlvRecord.length;
        }
        final byte[] masterTlvBytes = new byte[tlvLength];
        for (int i = 0, j = 0; i != transactionLog.size(); i++) {
            final byte[] tlvData = transactionLog.get(i).getData();
            for (int x = 0; x != tlvData.length; x++, j++) {
                masterTlvBytes[j] = tlvData[x];
            }
        }

        // Result is E1, then the encoded length, then every logged TLV back to back.
        final byte[] valueLength = Util.encodeLength(tlvLength);

        // Create master tlv
        return new TLV(
                Util.concat(
                        Util.concat(RECORD_TEMPLATE_TAG, valueLength),
                        masterTlvBytes
                )
        );
    }
}
