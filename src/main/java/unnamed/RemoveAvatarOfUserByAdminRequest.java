/*
 * Request carrying one int user id in field 1, answered by RemoveAvatarResponse.
 */
package unnamed;

import java.io.IOException;

public class RemoveAvatarOfUserByAdminRequest extends RpcMessage<RemoveAvatarResponse> {
    public int userId;

    public static RemoveAvatarOfUserByAdminRequest parseFrom(byte[] data) throws IOException {
        return (RemoveAvatarOfUserByAdminRequest) MessageParser.parseFromBytes(new RemoveAvatarOfUserByAdminRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 379;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.userId = _reader.readInt(1);
    }

    /**
     * userId is a primitive int, so there is no null check and field 1 is passed to writeInt every
     * time.
     */
    public void serialize(ProtoWriter _writer) {
        _writer.writeInt(1, this.userId);
    }

    public String toString() {
        return "rpc RemoveAvatarOfUserByAdmin{userId=" + this.userId + "}";
    }
}
