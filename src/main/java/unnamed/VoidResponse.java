/*
 * Response with no fields: parse reads nothing and serialize writes nothing, so a parsed instance
 * carries no state.
 */
package unnamed;

import java.io.IOException;

public class VoidResponse extends TupleBase {
    public VoidResponse() {

    }

    public static VoidResponse parseFrom(byte[] data) throws IOException {
        return MessageParser.<VoidResponse>parseFromBytes(new VoidResponse(), data);
    }

    @Override
    public void parse(ProtoReader _reader) {

    }

    @Override
    public void serialize(ProtoWriter writer) {

    }

    @Override
    public String toString() {
        String res = "response Void{";
        res += "}";
        return res;
    }
}
