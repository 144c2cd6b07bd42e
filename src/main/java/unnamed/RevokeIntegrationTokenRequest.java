/*
 * Builds the RevokeIntegrationToken RPC, type id 184, answered by RevokeIntegrationTokenResponse.
 * Its one field is an OutPeer kept under the name groupPeer in field 1. parse reads it, and
 * serialize throws IOException if it is null, so it must be set before the request is sent.
 */
package unnamed;

import java.io.IOException;

/**
 * RevokeIntegrationToken request
 */
public class RevokeIntegrationTokenRequest extends RpcMessage<RevokeIntegrationTokenResponse> {

    public OutPeer groupPeer = null;

    public static RevokeIntegrationTokenRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new RevokeIntegrationTokenRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 184;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        groupPeer = r.readMessage(1, new OutPeer());
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        if (groupPeer == null) {
            throw new IOException();
        }
        w.writeMessage(1, groupPeer);
    }

    public String toString() {
        String res = "rpc RevokeIntegrationToken" + "{";
        res += "groupPeer=" + groupPeer;
        return res + "}";
    }
}
