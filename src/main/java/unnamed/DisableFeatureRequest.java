/*
 * RPC request to turn off one feature by name, with type id 2589 and a VoidResponse result; its
 * single string travels at tag 1.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class DisableFeatureRequest extends RpcMessage<VoidResponse> {
    public String featureName;

    public static DisableFeatureRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new DisableFeatureRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 2589;
    }

    @Override
    public void parse(ProtoReader reader) throws UnsupportedEncodingException, ParseException2 {
        featureName = reader.readString(1);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // The name is required, so serialize rejects a null name with IOException and a request
        // built without setting it cannot be written.
        if (featureName == null) {
            throw new IOException();
        }
        writer.writeString(1, featureName);
    }

    @Override
    public String toString() {
        String res = "rpc DisableFeature{";
        res += "featureName=" + featureName;
        return res + "}";
    }
}
