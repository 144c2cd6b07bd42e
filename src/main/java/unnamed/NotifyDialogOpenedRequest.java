/*
 * Carries the peer of an opened dialog as a nested OutPeer message on tag 1. The reply type is
 * VoidResponse.
 */
package unnamed;

import java.io.IOException;

public class NotifyDialogOpenedRequest extends RpcMessage<VoidResponse> {
    public OutPeer peer;

    public static NotifyDialogOpenedRequest fromBytes(byte[] buf) throws IOException {
        return MessageParser.parseFromBytes(new NotifyDialogOpenedRequest(), buf);
    }

    public int getTypeId() {
        return 2785;
    }

    public void parse(ProtoReader r) throws IOException {
        this.peer = r.readMessage(1, new OutPeer());
    }

    public void serialize(ProtoWriter w) throws IOException {
        // The peer is required; serializing with a null peer throws IOException.
        if (this.peer == null) {
            throw new IOException();
        }
        w.writeMessage(1, this.peer);
    }

    public String toString() {
        return ("rpc NotifyDialogOpened{" + "peer=" + this.peer) + "}";
    }
}
