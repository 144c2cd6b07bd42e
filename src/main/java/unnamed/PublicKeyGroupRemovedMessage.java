/*
 * Holds a user id and a key group id and converts them to and from the field-numbered format read
 * by ProtoReader and written by ProtoWriter. parseFrom fills an empty instance through
 * MessageParser.parseFromBytes.
 */
package unnamed;

import java.io.IOException;

public class PublicKeyGroupRemovedMessage extends ProtoMessage2 {

    public int uid;
    public int keyGroupId;

    public static PublicKeyGroupRemovedMessage parseFrom(byte[] _data) throws IOException {
        return MessageParser.parseFromBytes(new PublicKeyGroupRemovedMessage(), _data);
    }

    public PublicKeyGroupRemovedMessage() {

    }

    @Override
    public int getTypeId() {
        return 105;
    }

    @Override
    public void parse(ProtoReader _reader) throws IOException {
        // Field numbers must match serialize: 1 is uid and 2 is keyGroupId.
        this.uid = _reader.readInt(1);
        this.keyGroupId = _reader.readInt(2);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        writer.writeInt(1, this.uid);
        writer.writeInt(2, this.keyGroupId);
    }

    @Override
    public String toString() {
        String res = "update PublicKeyGroupRemoved{";
        res += "uid=" + this.uid;
        res += ", keyGroupId=" + this.keyGroupId;
        return res + "}";
    }
}
