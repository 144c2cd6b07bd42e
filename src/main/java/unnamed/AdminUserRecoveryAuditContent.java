/*
 * Audit record of an admin recovering a user account, read from and written to a tagged field
 * stream: parse fills tags 1 to 4 and then keeps any extra tags, and serialize writes tags 1 to 4
 * in the same order followed by the kept extras. The two user records and the recovery type are
 * required on write, while an unknown tag read in parse is carried through to serialize.
 */
package unnamed;

import java.io.IOException;

public class AdminUserRecoveryAuditContent extends AuditContentBase {
    public UserInfo2 userInfo;
    public long actionDateTime;
    public UserInfo2 recoveredUserInfo;
    public String recoveryType;

    @Override
    public int getTypeId() {
        return 14;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        userInfo = reader.readMessage(1, new UserInfo2());
        actionDateTime = reader.readLong(2);
        recoveredUserInfo = reader.readMessage(3, new UserInfo2());
        recoveryType = reader.readString(4);
        // Extra tags are stored only when the reader saw any.
        if (!reader.hasUnmappedObjects()) {
            return;
        }
        setUnmappedObjects(reader.readUnmappedObjects());
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // A null required field throws IOException, but fields before it have already been
        // written; the long at tag 2 has no null case and defaults to 0.
        if (userInfo == null) {
            throw new IOException();
        }
        writer.writeMessage(1, userInfo);
        writer.writeLong(2, actionDateTime);
        if (recoveredUserInfo == null) {
            throw new IOException();
        }
        writer.writeMessage(3, recoveredUserInfo);
        if (recoveryType == null) {
            throw new IOException();
        }
        writer.writeString(4, recoveryType);
        // Extra tags kept by parse are written after tag 4, each under its own key.
        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                int key = unmapped.keyAt(i);
                writer.writeUnmapped(key, unmapped.getValue(key));
            }
        }
    }

    @Override
    public String toString() {
        String res = "struct AdminUserRecoveryAuditContent{";
        res += "userInfo=" + userInfo;
        res += ", actionDateTime=" + actionDateTime;
        res += ", recoveredUserInfo=" + recoveredUserInfo;
        res += ", recoveryType=" + recoveryType;
        return res + "}";
    }
}
