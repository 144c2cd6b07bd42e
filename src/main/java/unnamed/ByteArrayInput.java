package unnamed;

import java.io.IOException;

/**
 * Reads protobuf wire values (varints, little-endian fixed32/fixed64, raw bytes) from a byte range.
 */
public class ByteArrayInput {
    public final byte[] data;
    public int offset;
    public final int end;

    public ByteArrayInput(byte[] data) {
        this(data, 0, data.length);
    }

    public ByteArrayInput(byte[] data, int offset, int len) {
        if (offset < 0 || len < 0 || offset + len > data.length) {
            throw new IllegalArgumentException("Range out of bounds");
        }
        this.data = data;
        this.offset = offset;
        this.end = offset + len;
    }

    public boolean isAtEnd() {
        return offset >= end;
    }

    public int readByte() throws IOException {
        if (offset >= end) {
            throw new IOException("Unexpected end of data");
        }
        return data[offset++] & 0xFF;
    }

    public long readVarInt() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Malformed varint");
    }

    public int readFixed32() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= readByte() << (8 * i);
        }
        return value;
    }

    public long readFixed64() throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) readByte() << (8 * i);
        }
        return value;
    }

    public byte[] readBytes(int count) throws IOException {
        if (count < 0 || count > end - offset) {
            throw new IOException("Unexpected end of data");
        }
        byte[] res = new byte[count];
        System.arraycopy(data, offset, res, 0, count);
        offset += count;
        return res;
    }
}
