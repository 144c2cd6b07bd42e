/*
 * Wire tuple carrying a file id, a ttl, an optional path and a list of Attachment objects, read
 * and written as numbered fields 1 to 4.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetFileUrl extends TupleBase {
    public String fileId;

    public int ttl;

    public String path;

    public List attachments;

    /**
     * Builds an empty tuple and has MessageParser fill it from the bytes through parse.
     */
    public static GetFileUrl parseFrom(byte[] data) throws IOException{
        return MessageParser.parseFromBytes(new GetFileUrl(),data);
    }

    @Override
    public void parse(ProtoReader protoReader) throws IOException {
        this.fileId = protoReader.readString(1);
        this.ttl = protoReader.readInt(2);
        this.path = protoReader.readOptionalString(3);
        // Pre-fills one empty Attachment per repeated entry of field 4, so getRepeatedObj has an
        // object to fill for each entry.
        List listAttachments = new ArrayList<>();
        for (int i = 0; i < protoReader.getRepeatedCount(4); i++) {
            listAttachments.add(new Attachment());
        }
        this.attachments = protoReader.getRepeatedObj(4, listAttachments);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // fileId is required, so a null one fails with IOException before anything is written;
        // path is optional and left out when null.
        if (fileId == null) {
            throw new IOException();
        }
        writer.writeString(1, this.fileId);
        writer.writeInt(2, this.ttl);
        if (path != null) {
            writer.writeString(3, this.path);
        }
        writer.writeRepeatedObj(4, this.attachments);
    }

    @Override
    public String toString() {
        // Prints only the tuple name, with no field values.
        String printString = "tuple GetFileUrl{";
        printString += "}";
        return printString;
    }
}
