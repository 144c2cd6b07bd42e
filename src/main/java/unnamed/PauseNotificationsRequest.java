/*
 * RPC request holding one int mode at tag 1, answered with VoidResponse.
 */
package unnamed;

import java.io.IOException;

/**
 * PauseNotifications request
 */
public class PauseNotificationsRequest extends RpcMessage<VoidResponse> {

    /**
     * Always written, so an unset mode is serialized as 0.
     */
    public int mode = 0;

    public static PauseNotificationsRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new PauseNotificationsRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 2641;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        mode = r.readInt(1);
    }

    @Override
    public void serialize(ProtoWriter w) {
        w.writeInt(1, mode);
    }

    public String toString() {
        // mode is not part of the text.
        String res = "rpc PauseNotifications" + "{";
        return res + "}";
    }
}
