/*
 * Request carrying one group peer as nested message field 1, answered by IntegrationTokenResponse.
 * parseFrom creates a fresh instance for MessageParser to fill, and parse reads the peer into a
 * new OutPeer.
 */
package unnamed;

import java.io.IOException;

public class GetIntegrationTokenRequest extends RpcMessage<IntegrationTokenResponse> {
    public OutPeer groupPeer;

    public static GetIntegrationTokenRequest parseFrom(byte[] data) throws IOException {
        return (GetIntegrationTokenRequest) MessageParser.parseFromBytes(new GetIntegrationTokenRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 182;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.groupPeer = (OutPeer) _reader.readMessage(1, new OutPeer());
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        // groupPeer is required: serialize throws IOException rather than write a message with
        // field 1 absent.
        if (this.groupPeer == null) {
            throw new IOException();
        }
        _writer.writeMessage(1, this.groupPeer);
    }

    public String toString() {
        return "rpc GetIntegrationToken{groupPeer=" + this.groupPeer + "}";
    }
}
