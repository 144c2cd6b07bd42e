/*
 * Records an audit entry made of two user records, an action time as a long and a boolean flag.
 * parse and serialize map these to field numbers 1 to 4 and carry any unmapped fields through
 * unchanged.
 */
package unnamed;

import java.io.IOException;

public class UpdateAdminUserAuditContent extends AuditContentBase {
    public long actionDateTime;
    public UserInfo2 updatedAdminInfo;
    public boolean updatedAdminFlag;
    public UserInfo2 userInfo;
    
    @Override
    public int getTypeId() {
        return 0xb;
    }
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        // Unknown numbers the reader still holds after fields 1 to 4 are stored here for serialize
        // to write back.
        userInfo = in.readMessage(1, new UserInfo2());
        actionDateTime = in.getLong(2);
        updatedAdminInfo = in.readMessage(3, new UserInfo2());
        updatedAdminFlag = in.getBool(4);
        
        if (in.hasUnmappedObjects()) {
            setUnmappedObjects(in.readUnmappedObjects());
        }
    }
    
    @Override
    public void serialize(final ProtoWriter out) throws IOException {
        
        // Both user records are required; a null updatedAdminInfo throws after fields 1 and 2 have
        // been written. The time and the flag are primitives and are always written.
        if (userInfo == null) throw new IOException();
        out.writeMessage(1, userInfo);
        out.writeLong(2, actionDateTime);
        if (updatedAdminInfo == null) throw new IOException();
        out.writeMessage(3, updatedAdminInfo);
        out.writeBool(4, updatedAdminFlag);
        
        // Kept unmapped fields are written after the known ones, each under its original key.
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
        String res = "struct UpdateAdminUserAuditContent{";
        res += "userInfo=" + userInfo;
        res += ", actionDateTime=" + actionDateTime;
        res += ", updatedAdminInfo=" + updatedAdminInfo;
        res += ", updatedAdminFlag=" + updatedAdminFlag;
        res += '}';
        return res;
        
    }
}
