/*
 * Request answered by a DialogsOrderResponse that carries one dialog as a nested OutPeer message
 * in field 1.
 */
package unnamed;

import java.io.IOException;

public class ShowDialogRpc extends RpcMessage<DialogsOrderResponse> {
    public static ShowDialogRpc parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new ShowDialogRpc(), data);
    }

    // Dialog
    public OutPeer dialog;

    public ShowDialogRpc() {

    }

    @Override
    public int getTypeId() {
        return 232;
    }

    @Override
    public void parse(ProtoReader _reader) throws IOException {
        this.dialog = _reader.readMessage(1, new OutPeer());
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // The dialog is required; serializing without one throws IOException.
        if (this.dialog == null) {
            throw new IOException();
        }
        w.writeMessage(1, this.dialog);
    }

    @Override
    public String toString() {
        // The text shows only the rpc name, not the dialog.
        String res = "rpc ShowDialog{";
        res += "}";
        return res;
    }
}
