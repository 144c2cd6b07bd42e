package io.codevo.misalix.emvauth.sdk;

import java.nio.ByteBuffer;

/**
 * Get processing options (if PDOL is set).
 */
public final class GetProcessingOptionsCommand extends ApduCommand {

    @Override
    public final String getName() {
        return "GET PROCESSING OPTIONS";
    }

    /**
     * Builds command object from the PDOL given by card to fill with requested data.
     *
     * @param pdol           requested data
     * @param unpNum         unpredictable number supplied by terminal
     * @param transactionDate data of transaction in (YYMMDD) format in bcd
     * @param transactionTime time of transaction in (HHMMSS) format in bcd
     */
    public GetProcessingOptionsCommand(final DataObjectList pdol,
                                final byte[] unpNum,
                                final byte[] transactionDate,
                                final byte[] transactionTime) {

        // Data is tag 83, one length byte, then the PDOL values. For example, 10 bytes of values
        // give Lc 12 and data 83 0A followed by the 10 bytes. Both byte casts wrap above 255. 9F4C
        // always gets the default padding here.
        this.cla = (byte) 0x80;

        /**
         * Instruction byte:
         *
         * <p>A8 (GPO)
         */
        this.ins = (byte) 0xA8;

        /**
         * Parameter 1.
         */
        this.p1 = (byte) 0x00;

        /**
         * Parameter 2.
         */
        this.p2 = (byte) 0x00;

        // Get total data length
        final int totalLength = pdol.getTotalLength();

        // Set length byte of apdu command.
        this.lc = (byte) (totalLength + 2);

        // Create byte buffer to hold the big endian data
        final ByteBuffer args = ByteBuffer.allocate(totalLength + 2);

        // Put tag information on the byte array buffer
        args.put((byte) 0x83);

        // Put the length on the byte array buffer
        args.put((byte) totalLength);

        // Put data on the byte array buffer
        args.put(pdol.buildData(transactionDate, transactionTime, unpNum, null));

        // Set arguments to APDU command
        this.data = args.array();
    }
}
