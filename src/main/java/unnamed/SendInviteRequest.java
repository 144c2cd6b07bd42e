/*
 * Request with an email in field 1, an optional name in field 2 and an optional team in field 3,
 * answered by InviteListResponse. Only email is required: serialize throws IOException when it is
 * null and writes fields 2 and 3 only when they are set.
 */
package unnamed;

import java.io.IOException;

public class SendInviteRequest extends RpcMessage<InviteListResponse> {
    public String email;
    public String name;
    public TeamPeer destTeam;

    public static SendInviteRequest parseFrom(byte[] data) throws IOException {
        return (SendInviteRequest) MessageParser.parseFromBytes(new SendInviteRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 2565;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.email = _reader.readString(1);
        // The name is read with readOptionalString, unlike the email's readString, which matches
        // how serialize treats it as optional.
        this.name = _reader.readOptionalString(2);
        this.destTeam = (TeamPeer) _reader.readMessage(3, new TeamPeer());
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        if (this.email == null) {
            throw new IOException();
        }
        _writer.writeString(1, this.email);
        if (this.name != null) {
            _writer.writeString(2, this.name);
        }
        if (this.destTeam != null) {
            _writer.writeMessage(3, this.destTeam);
        }
    }

    public String toString() {
        return "rpc SendInvite{email=" + this.email + ", name=" + this.name + ", destTeam=" + this.destTeam + "}";
    }
}
