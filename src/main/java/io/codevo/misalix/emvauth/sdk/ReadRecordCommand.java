package io.codevo.misalix.emvauth.sdk;

public final class ReadRecordCommand extends ApduCommand {

    @Override
    public final String getName() {
        return "READ RECORD";
    }

    /**
     * @param sfi Short File Identifier
     * @param recordNum record number
     */
    public ReadRecordCommand(final byte sfi, final byte recordNum) {

        // P2 is SFI shifted left 3 with 4 in the low bits, so P1 is read as a record number. For
        // example, SFI 1 gives 0x0C and SFI 2 gives 0x14. SFI values above 31 lose high bits.
        this.cla = (byte) 0x00;

        // Instruction byte
        this.ins = (byte) 0xB2;

        /**
         * Parameter 1.
         *
         * <p>Record Number
         */
        this.p1 = recordNum;

        /**
         * Parameter 2.
         *
         * <p>SFI in the 5 higher bits, 0x04 in the 3 low bits
         */

        // Shift sfi by 3 and OR with 0x04
        this.p2 = (byte) ((sfi << 3) | (0x04));
    }
}
