/*
 * Asks to join a group by a token string on tag 1, expecting a JoinGroupResponse. It can be built
 * with a token, or blank for fromBytes to fill.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class JoinGroupRequest extends RpcMessage<JoinGroupResponse> {
    public String token;

    public JoinGroupRequest(String token) {
        this.token = token;
    }

    public JoinGroupRequest() {
    }

    public static JoinGroupRequest fromBytes(byte[] buf) throws IOException {
        return MessageParser.parseFromBytes(new JoinGroupRequest(), buf);
    }

    public int getTypeId() {
        return 180;
    }

    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        this.token = r.readString(1);
    }

    public void serialize(ProtoWriter w) throws IOException {
        // The token is required: a null token throws IOException and nothing is written.
        if (this.token == null) {
            throw new IOException();
        }
        w.writeString(1, this.token);
    }

    public String toString() {
        return ("rpc JoinGroup{" + "token=" + this.token) + "}";
    }
}
