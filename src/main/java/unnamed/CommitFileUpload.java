/*
 * Carries one DocumentIdentifier in field 1. parseFrom hands a fresh instance to MessageParser,
 * which drives parse to read the field, and serialize writes it back.
 */
package unnamed;

import java.io.IOException;

public class CommitFileUpload extends TupleBase {

    public DocumentIdentifier file;

    public CommitFileUpload() {
        super();
    }

    public static CommitFileUpload parseFrom(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new CommitFileUpload(), bytes);
    }

    public DocumentIdentifier getFile() {
        return file;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        this.file = r.readMessage(1, new DocumentIdentifier());
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // The file is required on output: when it is null, serialize throws a bare IOException and
        // writes nothing.
        if (file != null) {
            w.writeMessage(1, file);
        } else {
            throw (new IOException());
        }
    }

    public String toString() {
        String res = "tuple CommitFileUpload{";
        res += "}";
        return res;
    }
}
