/*
 * Carries audit record type 4: a UserInfo2, a timestamp and the new AuditGreetingSettings in
 * fields 1 to 3. parse stores fields it reads but does not map to members. serialize appends them
 * after the known ones, so they come out unchanged.
 */
package unnamed;

import java.io.IOException;

public class UpdateGreetingSettingsAuditContent extends AuditContentBase{

    public UserInfo2 userInfo;
    public long actionDateTime;
    public AuditGreetingSettings newSettingsDetail;

    @Override
    public int getTypeId() {
        return 4;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        this.userInfo = r.readMessage(1, new UserInfo2());
        this.actionDateTime = r.readLong(2);
        this.newSettingsDetail = r.readMessage(3, new AuditGreetingSettings());

        if (r.hasUnmappedObjects()) {
            setUnmappedObjects(r.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // userInfo and newSettingsDetail must be non-null. A missing newSettingsDetail throws
        // after fields 1 and 2 are already written.
        if (this.userInfo == null) {
            throw new IOException();
        }
        w.writeMessage(1, this.userInfo);
        w.writeLong(2, this.actionDateTime);
        if (this.newSettingsDetail == null) {
            throw new IOException();
        }
        w.writeMessage(3, this.newSettingsDetail);
        // write back fields that were read but are not mapped to members
        if (this.getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = this.getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                // The loop walks positions but reads values by key, so each entry keeps its
                // original field number.
                int k = unmapped.keyAt(i);
                w.writeUnmapped(k, unmapped.getValue(k));
            }
        }
    }

    @Override
    public String toString(){
        String res ="struct UpdateGreetingSettingsAuditContent{"
                +"userInfo="+ this.userInfo;
        res +=", actionDateTime="+this.actionDateTime;
        res +=", newSettingsDetail="+this.newSettingsDetail;
        res += "}";
        return res;
    }
}
