package io.codevo.misalix.emvauth.sdk;

public final class GenerateAcCommand extends ApduCommand {

    @Override
    public final String getName() {
        return "GENERATE AC";
    }

    /**
     * Builds command from the CDOL given by card to fill with requested data.
     *
     * @param cdol            requested data
     * @param unpNum          unpredictable number supplied by terminal
     * @param transactionDate date in (YYMMDD) format in bcd
     * @param transactionTime time in (HHMMSS) format in bcd
     * @param sdadBytes       value for tag 9F4C, or null for the default
     */
    public GenerateAcCommand(
            final DataObjectList cdol,
            final byte[] unpNum,
            final byte[] transactionDate,
            final byte[] transactionTime,
            final byte[] sdadBytes) {

        // Class byte 0x80. Lc is cast to a byte, so data longer than 255 bytes wraps; for example,
        // 256 gives 0. A null sdadBytes makes buildData use the default padding for 9F4C.
        this.cla = (byte) 0x80;

        /**
         * Instruction byte:
         *
         * <p>AE (GENERATE AC)
         */
        this.ins = (byte) 0xAE;

        /**
         * Parameter 1
         */
        this.p1 = (byte) 0x50;

        /**
         * Parameter 2
         */
        this.p2 = (byte) 0x00;

        // Build TLV for command from cdol
        final byte[] args = cdol.buildData(transactionDate, transactionTime, unpNum, sdadBytes);

        // Set length byte of apdu command
        this.lc = (byte) args.length;

        // Set arguments to APDU command
        this.data = args;
    }
}
