/*
 * Defines an RPC request, type id 205, that carries one optional nickname string in field 1 and
 * expects an UpdateResponse. It is built directly for sending, or created empty by parseFrom and
 * filled by parse.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class EditNicknameRequest extends RpcMessage<UpdateResponse> {

    /**
     * Starts from an instance made with the no-argument constructor, whose parse then fills the
     * nickname from the bytes.
     */
    public static EditNicknameRequest parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new EditNicknameRequest(), data);
    }

    private String nickname;

    public EditNicknameRequest(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Leaves nickname null. This is the form parseFrom uses, and if it is sent as is, serialize
     * writes no field at all.
     */
    public EditNicknameRequest() {

    }

    @Override
    public int getTypeId() {
        return 205;
    }

    @Override
    public void parse(ProtoReader reader) throws UnsupportedEncodingException, ParseException2 {
        nickname = reader.readOptionalString(1);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        // A null nickname writes no field at all, so the request carries an absent nickname; parse
        // uses readOptionalString to accept that.
        if (this.nickname == null) {
            return;
        }
        writer.writeString(1, nickname);
    }

    @Override
    public String toString() {
        String res = "rpc EditNickName{";
        res += "nickname=" + nickname;
        res += "}";
        return res;
    }
}
