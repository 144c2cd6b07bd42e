/*
 * RPC request with a single name string at tag 1, answered with an EditNameResponse. Serialization
 * fails while name is null.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * EditName request
 */
public class EditNameRequest extends RpcMessage<EditNameResponse> {

    public String name = null;

    /**
     * @param name
     *            Name
     */
    public EditNameRequest(String name) {
        this.name = name;
    }

    /**
     * No-arg constructor used by parseFrom, which then fills name through parse.
     */
    public EditNameRequest() {}

    public static EditNameRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new EditNameRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 53;
    }

    @Override
    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        name = r.readString(1);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // A null name throws IOException, so nothing is written.
        if (name == null) {
            throw new IOException();
        }
        w.writeString(1, name);
    }

    public String toString() {
        String res = "rpc EditName" + "{";
        // Unlike several sibling requests, the text includes the field value.
        res += "name=" + name;
        return res + "}";
    }
}
