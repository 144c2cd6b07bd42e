/*
 * Records one virtual background update as audit content of type id 15. It holds the acting user,
 * a long action time, the background's id and name, a list of application strings and two file
 * ids, in fields 1 to 7. parse reads all seven and keeps the fields it does not map. serialize
 * writes them in number order and then writes the kept fields back, so unknown data survives a
 * round trip.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class UpdateVirtualBackgroundAuditContent extends AuditContentBase {

    public UserInfo2 userInfo;
    public long actionDateTime;
    public long virtualBackgroundId;
    public String virtualBackgroundName;
    public List<String> applications;
    public long fileIdPortrait;
    public long fileIdLandscape;

    @Override
    public int getTypeId() {
        return 15;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        userInfo = r.readMessage(1, new UserInfo2());
        actionDateTime = r.readLong(2);
        virtualBackgroundId = r.readLong(3);
        virtualBackgroundName = r.readString(4);
        applications = r.readRepeatedString(5);
        fileIdPortrait = r.readLong(6);
        fileIdLandscape = r.readLong(7);

        if (r.hasUnmappedObjects()) {
            setUnmappedObjects(r.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // userInfo and virtualBackgroundName are the only fields checked; a null name throws after
        // fields 1 to 3 are already written.
        if (userInfo == null) {
            throw new IOException();
        }
        w.writeMessage(1, userInfo);
        w.writeLong(2, actionDateTime);
        w.writeLong(3, virtualBackgroundId);
        if (virtualBackgroundName == null) {
            throw new IOException();
        }
        w.writeString(4, virtualBackgroundName);
        // applications is handed to writeRepeatedString unchecked, and the long fields are written
        // whatever their value, 0 included.
        w.writeRepeatedString(5, applications);
        w.writeLong(6, fileIdPortrait);
        w.writeLong(7, fileIdLandscape);

        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                int key = unmapped.keyAt(i);
                w.writeUnmapped(key, unmapped.getValue(key));
            }
        }
    }

    public String toString() {
        String res = "struct UpdateVirtualBackgroundAuditContent{";
        res += "userInfo=" + userInfo;
        res += ", actionDateTime=" + actionDateTime;
        res += ", virtualBackgroundId=" + virtualBackgroundId;
        res += ", virtualBackgroundName=" + virtualBackgroundName;
        res += ", applications=" + applications;
        res += ", fileIdPortrait=" + fileIdPortrait;
        res += ", fileIdLandscape=" + fileIdLandscape;
        return res + "}";
    }
}
