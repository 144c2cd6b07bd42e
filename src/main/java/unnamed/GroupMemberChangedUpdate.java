/*
 * Carries a group membership change under type id 2612: a group id in field 1 and a membership
 * flag in field 2, read back by parse and written in the same order by serialize.
 */
package unnamed;

import java.io.IOException;

public class GroupMemberChangedUpdate extends ProtoMessage2 {

    public int groupId;
    public boolean isMember;

    public static GroupMemberChangedUpdate parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GroupMemberChangedUpdate(), data);
    }

    @Override
    public int getTypeId() {
        return 2612;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        groupId = reader.getInt(1);
        isMember = reader.getBool(2);
    }

    /**
     * Both fields are primitives, so unlike messages with required objects nothing can be missing
     * here and this method declares no IOException.
     */
    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeInt(1, groupId);
        writer.writeBool(2, isMember);
    }

    @Override
    public String toString() {
        String res = "update GroupMemberChanged{";
        res += "groupId=" + groupId;
        res += ", isMember=" + isMember;
        res += "}";
        return res;
    }
}
