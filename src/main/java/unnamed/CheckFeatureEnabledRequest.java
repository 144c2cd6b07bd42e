/*
 * RPC request asking whether a named feature is enabled, with type id 2590 and a BoolResponse
 * result; parse reads a record at tag 1 and the name at tag 2, and serialize writes them back in
 * that order.
 */
package unnamed;

import java.io.IOException;

public class CheckFeatureEnabledRequest extends RpcMessage<BoolResponse> {
    public UserRecord feature;
    public String featureName;

    public static CheckFeatureEnabledRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new CheckFeatureEnabledRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 2590;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        feature = reader.readMessage(1, new UserRecord());
        featureName = reader.readString(2);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // A null field throws IOException, and a null name fails only after the record has already
        // been written.
        if (feature == null) {
            throw new IOException();
        }
        writer.writeMessage(1, feature);
        if (featureName == null) {
            throw new IOException();
        }
        writer.writeString(2, featureName);
    }

    @Override
    public String toString() {
        String res = "rpc CheckFeatureEnabled{";
        return res + "}";
    }
}
