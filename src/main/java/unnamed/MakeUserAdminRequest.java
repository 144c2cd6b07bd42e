/*
 * Request pairing a GroupPeer in field 1 with a UserRecord in field 2, both nested messages, with
 * MakeUserAdminResponse as the reply type. parse reads each into a fresh instance, serialize
 * writes them in field order, and toString prints both.
 */
package unnamed;

import java.io.IOException;

public class MakeUserAdminRequest extends RpcMessage<MakeUserAdminResponse> {
    public GroupPeer groupPeer;
    public UserRecord userPeer;

    public static MakeUserAdminRequest parseFrom(byte[] data) throws IOException {
        return (MakeUserAdminRequest) MessageParser.parseFromBytes(new MakeUserAdminRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 264;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.groupPeer = (GroupPeer) _reader.readMessage(1, new GroupPeer());
        this.userPeer = (UserRecord) _reader.readMessage(2, new UserRecord());
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        // Both fields are required on write. A null userPeer throws only after field 1 has already
        // been written.
        if (this.groupPeer == null) {
            throw new IOException();
        }
        _writer.writeMessage(1, this.groupPeer);
        if (this.userPeer == null) {
            throw new IOException();
        }
        _writer.writeMessage(2, this.userPeer);
    }

    public String toString() {
        return "rpc MakeUserAdmin{groupPeer=" + this.groupPeer + ", userPeer=" + this.userPeer + "}";
    }
}
