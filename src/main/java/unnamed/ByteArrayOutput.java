package unnamed;

import java.util.Arrays;

/**
 * Growable byte buffer that writes protobuf wire values (varints, little-endian fixed32, raw bytes).
 */
public class ByteArrayOutput {
    public byte[] data = new byte[16];
    public int size = 0;

    public void writeByte(int b) {
        if (size == data.length) {
            data = Arrays.copyOf(data, data.length * 2);
        }
        data[size++] = (byte) b;
    }

    public void writeVarInt(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((int) value);
    }

    public void writeFixed32(int value) {
        for (int i = 0; i < 4; i++) {
            writeByte(value >>> (8 * i));
        }
    }

    public void writeBytes(byte[] bytes) {
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, size);
    }
}
