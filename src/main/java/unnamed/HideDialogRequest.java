/*
 * Request carrying one peer as nested OutPeer field 1, with DialogsOrderResponse as its reply
 * type. parseFrom and parse fill a fresh instance from bytes.
 */
package unnamed;

import java.io.IOException;

public class HideDialogRequest extends RpcMessage<DialogsOrderResponse> {
    public OutPeer peer;

    public static HideDialogRequest parseFrom(byte[] data) throws IOException {
        return (HideDialogRequest) MessageParser.parseFromBytes(new HideDialogRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 231;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.peer = (OutPeer) _reader.readMessage(1, new OutPeer());
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        // A null peer throws IOException, so the writer never receives a message without field 1.
        if (this.peer == null) {
            throw new IOException();
        }
        _writer.writeMessage(1, this.peer);
    }

    public String toString() {
        return "rpc HideDialog{peer=" + this.peer + "}";
    }
}
