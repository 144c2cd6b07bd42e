/*
 * Update message with type id 2664 carrying a group id in field 1 and a permission value as a long
 * in field 2. parseFrom builds an instance from bytes through parse.
 */
package unnamed;

import java.io.IOException;

public class GroupPermissionsUpdate extends UpdateMessage {
    public int groupId;
    public long permissions;

    public GroupPermissionsUpdate() {

    }

    public static GroupPermissionsUpdate parseFrom(byte[] data) throws IOException {
        return MessageParser.<GroupPermissionsUpdate>parseFromBytes(new GroupPermissionsUpdate(), data);
    }

    @Override
    public int getTypeId() {
        return 2664;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.groupId = _reader.readInt(1);
        this.permissions = _reader.readLong(2);
    }

    /**
     * Both fields are primitives, so there is nothing to be missing and this serialize, unlike the
     * message-based updates, declares no IOException.
     */
    public void serialize(ProtoWriter writer) {
        writer.writeInt(1, this.groupId);
        writer.writeLong(2, this.permissions);
    }

    public String toString() {
        // The printed label is GroupFullPermissionsChanged rather than the class name.
        String res = "update GroupFullPermissionsChanged{";
        res += "groupId=" + this.groupId;
        res += ", permissions=" + this.permissions;
        res += "}";
        return res;
    }
}
