/*
 * Defines an RPC request, type id 644, that carries a feature name and a user id and expects a
 * VoidResponse. parseFrom decodes bytes into a fresh instance through parse, and serialize writes
 * the name as field 1 and the id as field 2.
 */
package unnamed;

import java.io.IOException;

public class AddUserToFeaturePilotRequest extends RpcMessage<VoidResponse> {

    public static AddUserToFeaturePilotRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new AddUserToFeaturePilotRequest(), data);
    }

    private String featureName;
    private int userId;

    @Override
    public int getTypeId() {
        return 644;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        featureName = reader.readString(1);
        userId = reader.getInt(2);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // A null feature name aborts serialization with an IOException, so the name is required.
        // The primitive user id is always written, as 0 if it was never set.
        if (this.featureName == null) {
            throw new IOException();
        }
        writer.writeString(1, featureName);
        writer.writeInt(2, userId);
    }

    @Override
    public String toString() {
        String res = "rpc AddUserToFeaturePilot{";
        res += "featureName=" + featureName;
        res += ", userId=" + userId;
        res += "}";
        return res;
    }
}
