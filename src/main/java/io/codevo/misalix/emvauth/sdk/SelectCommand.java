package io.codevo.misalix.emvauth.sdk;

/**
 * SELECT command, selecting a file by its DF name.
 */
public final class SelectCommand extends ApduCommand {

    @Override
    public final String getName() {
        return "SELECT";
    }

    /**
     * Takes a DF name, either the PPSE name or an application's tag 4F value.
     */
    public SelectCommand(final byte[] data) {
        this.cla = (byte) 0x00;

        /**
         * Instruction byte:
         *
         * <p>A4 (SELECT)
         */
        this.ins = (byte) 0xA4;

        /**
         * Parameter 1
         *
         * <p>04 (file is selected by DF name)
         */
        this.p1 = (byte) 0x04;

        /**
         * Parameter 2
         *
         * <p>00 (first or only occurrence)
         */
        this.p2 = (byte) 0x00;

        // Lengths above 255 wrap in this cast.
        this.lc = (byte) data.length;

        // Setup aid and add to data field
        this.data = data;
    }
}
