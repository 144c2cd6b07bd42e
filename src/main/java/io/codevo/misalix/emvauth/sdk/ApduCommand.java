/*
 * Serializes a command into one byte array: a four-byte header, then lc and the data when data is
 * set, then a final zero byte; toString shows the subclass's name with this array in hex.
 */
package io.codevo.misalix.emvauth.sdk;

import io.codevo.misalix.emvauth.common.Util;

public abstract class ApduCommand {

    public byte cla;
    public byte ins;
    public byte p1;
    public byte p2;
    public byte lc;
    public byte[] data = null;

    public final byte[] toBytes() {
        int headerLength = 4;
        int commandLength = 1;
        // Sized from lc rather than data.length, plus one for the lc byte itself; for example, lc
        // 0x03 gives 4, so 9 bytes in all.
        int dataLength = data == null
                ? 0
                : (lc & 0xFF) + 1;

        byte[] b = new byte[headerLength + commandLength + dataLength];

        int index = 0;

        b[index++] = cla;
        b[index++] = ins;
        b[index++] = p1;
        b[index++] = p2;

        if (data != null) {
            b[index++] = lc;

            for (byte anApplicationData : data) {
                b[index++] = anApplicationData;
            }
        }

        // Fills the last byte, which commandLength reserves.
        b[index] = 0x00;

        return b;
    }

    /**
     * Returns the name of this command
     *
     * @return the name.
     */
    public abstract String getName();

    @Override
    public final String toString() {
        return "(" + getName() + ") " + Util.toHexString(toBytes());
    }
}
