/*
 * Carries one required URL string in field 1. parseFrom hands a fresh instance and the bytes to
 * MessageParser.parseFromBytes, and toString shows only the type.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class InviteUrl extends TupleBase {

    public String url;

    public InviteUrl() {
        super();
    }

    public static InviteUrl parseFrom(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new InviteUrl(), bytes);
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        this.url = r.readString(1);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // A null url makes serialization fail with IOException rather than leave the field out.
        if (url != null) {
            w.writeString(1, this.url);
        } else {
            throw (new IOException());
        }
    }

    public String toString() {
        String res = "response InviteUrl{";
        res += "}";
        return res;
    }

}
