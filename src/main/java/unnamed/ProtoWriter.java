package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Writes message fields in the protobuf wire format (tag = field number << 3 | wire type) to a
 * ByteArrayOutput.
 */
public class ProtoWriter {
    public final ByteArrayOutput out;

    public ProtoWriter(ByteArrayOutput out) {
        this.out = out;
    }

    public void writeTag(int id, int wireType) {
        out.writeVarInt(((long) id << 3) | wireType);
    }

    public void writeVarIntField(int id, long value) {
        writeTag(id, 0);
        out.writeVarInt(value);
    }

    public void writeInt(int id, int value) {
        writeVarIntField(id, value);
    }

    public void writeBool(int id, boolean value) {
        writeVarIntField(id, value ? 1 : 0);
    }

    public void writeBytes(int id, byte[] value) {
        writeTag(id, 2);
        out.writeVarInt(value.length);
        out.writeBytes(value);
    }

    public void writeString(int id, String value) {
        writeBytes(id, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeMessage(int id, WireMessage msg) {
        writeBytes(id, msg.toByteArray());
    }

    public void writeRepeatedInt(int id, List<Integer> values) {
        for (Integer v : values) {
            writeInt(id, v);
        }
    }

    public void writeLong(int id, long value) {
        writeVarIntField(id, value);
    }

    /**
     * Writes already encoded message bytes as they are.
     */
    public void writeRaw(byte[] bytes) {
        out.writeBytes(bytes);
    }

    public void writeRepeatedString(int id, List<String> values) {
        for (String v : values) {
            writeString(id, v);
        }
    }

    public void writeRepeatedLong(int id, List<Long> values) {
        for (Long v : values) {
            writeLong(id, v);
        }
    }

    /**
     * Writes each message of the list as one entry of the repeated field; null writes nothing.
     */
    public void writeRepeatedObj(int id, List<? extends WireMessage> values) {
        if (values == null) {
            return;
        }
        for (WireMessage v : values) {
            writeMessage(id, v);
        }
    }

    /**
     * Writes back raw values read by ProtoReader.readList; null writes nothing.
     */
    public void writeList(int id, List values) {
        if (values == null) {
            return;
        }
        try {
            writeUnmapped(id, values);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Writes back a value kept by ProtoReader.readUnmappedObjects: Long as varint, Integer as
     * fixed32, byte[] length-delimited, a List as one field per element.
     */
    public void writeUnmapped(int id, Object value) throws IOException {
        if (value instanceof Long) {
            writeVarIntField(id, (Long) value);
        } else if (value instanceof Integer) {
            writeTag(id, 5);
            out.writeFixed32((Integer) value);
        } else if (value instanceof byte[]) {
            writeBytes(id, (byte[]) value);
        } else if (value instanceof List) {
            for (Object v : (List) value) {
                writeUnmapped(id, v);
            }
        } else {
            throw new IOException("Unsupported unmapped value: " + value);
        }
    }
}
