/*
 * Request with no fields: parse reads nothing and serialize writes nothing, so only type id 277
 * and its AppRolesResponse type parameter set it apart.
 */
package unnamed;

import java.io.IOException;

public class GetAppRolesOfAdminPanelRequest extends RpcMessage<AppRolesResponse> {
    public static GetAppRolesOfAdminPanelRequest parseFrom(byte[] data) throws IOException {
        return (GetAppRolesOfAdminPanelRequest) MessageParser.parseFromBytes(new GetAppRolesOfAdminPanelRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 277;
    }

    public void parse(ProtoReader _reader) {
    }

    public void serialize(ProtoWriter _writer) {
    }

    public String toString() {
        return "rpc GetAppRolesOfAdminPanel{" + "}";
    }
}
