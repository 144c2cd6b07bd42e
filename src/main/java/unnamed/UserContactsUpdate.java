/*
 * Update message with type id 134 carrying a user id in field 1 and a repeated list of contact
 * records in field 4. parse reads the id, then builds the record list, and serialize writes the id
 * and the whole list back.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UserContactsUpdate extends UpdateMessage {
    public int uid;
    public List contactRecords;

    public UserContactsUpdate() {

    }

    public static UserContactsUpdate parseFrom(byte[] data) throws IOException {
        return MessageParser.<UserContactsUpdate>parseFromBytes(new UserContactsUpdate(), data);
    }

    @Override
    public int getTypeId() {
        return 134;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.uid = _reader.readInt(1);
        List contactRecordsItem4 = new ArrayList();

        // One empty record per repeated entry, filled in by the reader
        for (int i = 0; i < _reader.getRepeatedCount(4); ++i) {
            contactRecordsItem4.add(new ContactRecord());
        }
        // The list of empty records is handed to the reader, and whatever list it returns is
        // stored as contactRecords.
        this.contactRecords = _reader.getRepeatedObj(4, contactRecordsItem4);
    }

    public void serialize(ProtoWriter writer) throws IOException {
        writer.writeInt(1, this.uid);
        // The raw list is written as repeated field 4.
        writer.writeRepeatedObj(4, this.contactRecords);
    }

    public String toString() {
        String res = "update UserContactsChanged{";
        res += "uid=" + this.uid;
        // Only the number of records is printed, not their contents.
        res += ", contactRecords=" + this.contactRecords.size();
        res += "}";
        return res;
    }
}
