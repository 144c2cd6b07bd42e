/*
 * Holds a group's id and optional short name and converts them to and from the field-numbered
 * format read by ProtoReader and written by ProtoWriter. parseFrom creates an empty instance and
 * lets MessageParser.parseFromBytes fill it through parse.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public class GroupShortNameChangedMessage extends ProtoMessage2 {

    public int groupId;
    @Nullable
    public String shortName;

    public static GroupShortNameChangedMessage parseFrom(byte[] _data) throws IOException {
        return MessageParser.parseFromBytes(new GroupShortNameChangedMessage(), _data);
    }

    public GroupShortNameChangedMessage() {

    }

    @Override
    public int getTypeId() {
        return 2628;
    }

    @Override
    public void parse(ProtoReader _reader) throws IOException {
        this.groupId = _reader.readInt(1);
        this.shortName = _reader.readString(2);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeInt(1, this.groupId);
        // Field 2 is written only when shortName is non-null, so a null name goes out as an absent
        // field.
        if (this.shortName != null) {
            writer.writeString(2, this.shortName);
        }
    }

    @Override
    public String toString() {
        String res = "update GroupShortNameChanged{";
        res += "groupId=" + this.groupId;
        res += ", shortName=" + this.shortName;
        return res + "}";
    }
}
