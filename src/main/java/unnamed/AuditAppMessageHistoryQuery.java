/*
 * Holds a query for an audited message history and converts it to and from the wire format through
 * ProtoReader and ProtoWriter. parse fills the five fields by field number and keeps any fields it
 * did not map. serialize writes the fields back under the same numbers, refuses to continue when a
 * required object or string is missing, and then re-emits the kept unmapped fields.
 */
package unnamed;

import java.io.IOException;

public class AuditAppMessageHistoryQuery extends WireMessage {
    public long endDate;
    public long startDate;
    public String deviceId;
    public UserInfo2 receiverUserInfo;
    public String txCode;
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        // Field numbers 1 to 3 carry the receiver, the device id and txCode; 4 and 5 carry the
        // start and end of the range as longs.
        receiverUserInfo = in.readMessage(1, new UserInfo2());
        deviceId = in.readString(2);
        txCode = in.readString(3);
        startDate = in.getLong(4);
        endDate = in.getLong(5);
        
        // Field numbers this class does not map are kept, so a parse followed by serialize does
        // not drop them.
        if (in.hasUnmappedObjects()) {
            setUnmappedObjects(in.readUnmappedObjects());
        }
    }
    
    @Override
    public void serialize(final ProtoWriter out) throws IOException {
        
        // receiverUserInfo, deviceId and txCode are required: a null one throws a bare
        // IOException, possibly after earlier fields were already written, e.g. a null txCode
        // fails after fields 1 and 2 are out.
        if (receiverUserInfo == null) throw new IOException();
        out.writeMessage(1, receiverUserInfo);
        if (deviceId == null) throw new IOException();
        out.writeString(2, deviceId);
        if (txCode == null) throw new IOException();
        out.writeString(3, txCode);
        out.writeLong(4, startDate);
        out.writeLong(5, endDate);

        // For example, an unmapped field 9 kept by parse is written back here under key 9, after
        // fields 1 to 5.
        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                int key = unmapped.keyAt(i);
                out.writeUnmapped(key, unmapped.getValue(key));
            }
        }
    }
    
    @Override
    public String toString() {
        String res = "struct AuditAppMessageHistoryQuery{";
        res += "receiverUserInfo=" + receiverUserInfo;
        res += ", deviceId=" + deviceId;
        res += ", txCode=" + txCode;
        res += ", startDate=" + startDate;
        res += ", endDate=" + endDate;
        res += '}';
        return res;
        
    }
}
