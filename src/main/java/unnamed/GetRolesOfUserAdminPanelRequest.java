/*
 * RPC request carrying one int user id at tag 1, answered with a GetRolesOfUserAdminPanelResponse.
 */
package unnamed;

import java.io.IOException;

/**
 * GetRolesOfUserAdminPanel request
 */
public class GetRolesOfUserAdminPanelRequest extends RpcMessage<GetRolesOfUserAdminPanelResponse> {

    /**
     * Defaults to 0 and is written even when unset, since an int has no null state.
     */
    public int userId = 0;

    public static GetRolesOfUserAdminPanelRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetRolesOfUserAdminPanelRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 321;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        userId = r.readInt(1);
    }

    @Override
    public void serialize(ProtoWriter w) {
        w.writeInt(1, userId);
    }

    public String toString() {
        // Field values are left out of the text.
        String res = "rpc GetRolesOfUserAdminPanel" + "{";
        return res + "}";
    }
}
