/*
 * RPC request for a file's URL, with type id 77; its only field is the document identifier at tag
 * 1, read as a nested message and written back the same way.
 */
package unnamed;

import java.io.IOException;

public class GetFileUrlRequest extends RpcMessage<GetFileUrl> {
    public DocumentIdentifier file;

    public static GetFileUrlRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetFileUrlRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 77;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        file = reader.readMessage(1, new DocumentIdentifier());
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // The identifier is required, and a null one throws IOException so nothing is written.
        if (file == null) {
            throw new IOException();
        }
        writer.writeMessage(1, file);
    }

    @Override
    public String toString() {
        String res = "rpc GetFileUrl{";
        res += "file=" + file;
        return res + "}";
    }
}
