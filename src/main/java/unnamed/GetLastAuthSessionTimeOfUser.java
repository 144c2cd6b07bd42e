/*
 * Request message with type id 372 that carries one user id in field 1 and is answered by
 * ResponseLastAuthSessionTime. parseFrom creates an empty instance and fills it from bytes through
 * MessageParser, while serialize writes the id back to field 1.
 */
package unnamed;

import java.io.IOException;

public class GetLastAuthSessionTimeOfUser extends RpcMessage<ResponseLastAuthSessionTime> {

    public int uid; /* 1.int32 */

    @Override
    public int getTypeId(){
        return 372;
    }

    public GetLastAuthSessionTimeOfUser(){
    }

    /**
     * Static entry point that decodes a received byte array into a new instance.
     */
    public static GetLastAuthSessionTimeOfUser parseFrom(byte[] b) throws IOException {
        return MessageParser.parseFromBytes(new GetLastAuthSessionTimeOfUser(), b);
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        uid = r.getInt(1);
    }

    @Override
    public void serialize(ProtoWriter w) {
        w.writeInt(1, uid);
    }

    @Override
    public String toString() {
        String res = "rpc GetLastAuthSessionTimeOfUser{";
        res += "uid=" + uid;
        return res + "}";
    }
}
