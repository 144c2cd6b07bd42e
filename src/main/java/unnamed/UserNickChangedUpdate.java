/*
 * Announces a user's nickname change under type id 209, with the user id in field 1 and an
 * optional nickname in field 2.
 */
package unnamed;

import java.io.IOException;

public class UserNickChangedUpdate extends ProtoMessage2 {

    public int uid;
    public String nickname;

    public UserNickChangedUpdate(int userId, String nickname) {
        this.uid = userId;
        this.nickname = nickname;
    }

    /**
     * parseFrom starts from this blank instance and fills it through parse.
     */
    public UserNickChangedUpdate() {
    }

    public static UserNickChangedUpdate parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new UserNickChangedUpdate(), data);
    }

    @Override
    public int getTypeId() {
        return 209;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        uid = reader.getInt(1);
        nickname = reader.readOptionalString(2);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeInt(1, uid);
        // A null nickname is left out of the output rather than written, and parse reads field 2
        // through readOptionalString to match.
        if (nickname != null) {
            writer.writeString(2, nickname);
        }
    }

    @Override
    public String toString() {
        String res = "update UserNickChanged{";
        res += "uid=" + uid;
        res += ", nickname=" + nickname;
        res += "}";
        return res;
    }
}
