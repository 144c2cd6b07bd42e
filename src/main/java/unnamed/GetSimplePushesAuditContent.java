/*
 * Audit record holding the acting user, an action time, a target user and a start and end date.
 * parse reads two nested UserInfo2 messages (fields 1 and 3) and three longs (fields 2, 4 and 5),
 * then keeps any fields the reader did not map. serialize writes the known fields in number order
 * and then replays those unmapped entries, so a parse-then-serialize round trip keeps fields this
 * class does not know.
 */
package unnamed;

import java.io.IOException;

public class GetSimplePushesAuditContent extends AuditContentBase {
    public UserInfo2 userInfo;
    public long actionDateTime;
    public UserInfo2 to;
    public long startDate;
    public long endDate;

    @Override
    public int getTypeId() {
        return 24;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.userInfo = (UserInfo2) _reader.readMessage(1, new UserInfo2());
        this.actionDateTime = _reader.readLong(2);
        this.to = (UserInfo2) _reader.readMessage(3, new UserInfo2());
        this.startDate = _reader.readLong(4);
        this.endDate = _reader.readLong(5);
        if (_reader.hasUnmappedObjects()) {
            setUnmappedObjects(_reader.readUnmappedObjects());
        }
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        // Both user infos are required. A null userInfo throws before anything is written, while a
        // null to throws after fields 1 and 2 were already written.
        if (this.userInfo == null) {
            throw new IOException();
        }
        _writer.writeMessage(1, this.userInfo);
        _writer.writeLong(2, this.actionDateTime);
        if (this.to == null) {
            throw new IOException();
        }
        _writer.writeMessage(3, this.to);
        _writer.writeLong(4, this.startDate);
        _writer.writeLong(5, this.endDate);
        if (getUnmappedObjects() != null) {
            // Replays the entries by index from 0 to size-1, writing each value under its own key.
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            int i = 0;
            while (true) {
                int i2 = i;
                if (i2 >= unmapped.size()) {
                    break;
                }
                int key = unmapped.keyAt(i2);
                _writer.writeUnmapped(key, unmapped.getValue(key));
                i = i2 + 1;
            }
        }
    }

    public String toString() {
        // Each nested builder produces a string that the next one extends, so the result equals a
        // plain concatenation of the field names and values in field order.
        return new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(new StringBuilder().append("struct GetSimplePushesAuditContent{userInfo=").append(this.userInfo).toString()).append(", actionDateTime=").append(this.actionDateTime).toString()).append(", to=").append(this.to).toString()).append(", startDate=").append(this.startDate).toString()).append(", endDate=").append(this.endDate).toString()).append("}").toString();
    }
}
