/*
 * Message carrying a file name in field 1 and raw file bytes in field 2. fromBytes fills an empty
 * instance through MessageParser, and serialize writes both fields back in the same order.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class GetFileUploadUrl extends TupleBase {

    public String fileName;
    public byte[] fileData;

    public static GetFileUploadUrl fromBytes(byte[] protoBytes) throws IOException {
        return MessageParser.parseFromBytes(new GetFileUploadUrl(), protoBytes);
    }

    public byte[] getFileData() {
        return fileData;
    }

    @Override
    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        this.fileName = r.readString(1);
        this.fileData = r.readBytes(2);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // Both fields are required and a null value throws IOException. Null data is found only
        // after the name has already gone to w.
        if (this.fileName == null) {
            throw new IOException();
        }
        w.writeString(1, this.fileName);
        if (this.fileData == null) {
            throw new IOException();
        }
        w.writeBytes(2, this.fileData);
    }

    @Override
    public String toString(){
        String res ="tuple GetFileUploadUrl{"
                +"}";
        return res;
    }
}
