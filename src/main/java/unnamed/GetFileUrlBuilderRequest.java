/*
 * Tuple describing a file: name, type and URL strings, hash bytes and an int size. Tags do not
 * follow field order: the URL is at tag 5, the hash at 3 and the size at 4. parse and serialize
 * both use that mapping.
 */
package unnamed;

import java.io.IOException;

/**
 * Get FileUrl request
 */
public class GetFileUrlBuilderRequest extends TupleBase {

    public String fileName = null;
    public String fileType = null;
    public String fileUrl = null;
    public byte[] fileHash = null;
    public int fileSize = 0;

    public static GetFileUrlBuilderRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetFileUrlBuilderRequest(), data);
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        fileName = r.readString(1);
        fileType = r.readString(2);
        fileUrl = r.readString(5);
        fileHash = r.readBytes(3);
        fileSize = r.readInt(4);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // All four reference fields are required, and the first null throws IOException. fileSize
        // is an int and is always written, including 0.
        if (fileName == null) {
            throw new IOException();
        }
        w.writeString(1, fileName);
        if (fileType == null) {
            throw new IOException();
        }
        w.writeString(2, fileType);
        if (fileUrl == null) {
            throw new IOException();
        }
        w.writeString(5, fileUrl);
        if (fileHash == null) {
            throw new IOException();
        }
        w.writeBytes(3, fileHash);
        w.writeInt(4, fileSize);
    }

    public String toString() {
        // The text shows only the tuple name, with no field values.
        String res = "tuple GetFileUrlBuilder" + "{";
        return res + "}";
    }
}
