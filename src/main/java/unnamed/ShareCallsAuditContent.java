/*
 * Carries audit record type 7: a UserInfo2, a timestamp, a list of shared emails and a call-list
 * query detail in fields 1 to 4. parse stores any other fields it reads as unmapped objects.
 * serialize writes the four known fields and then replays those objects, so unknown data survives
 * a read-write round trip.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class ShareCallsAuditContent extends AuditContentBase {

    public UserInfo2 userInfo;
    public long actionDateTime;
    public List sharedEmails;
    public AuditAppGetCallListDetailRequest listQueryDetail ;

    @Override
    public int getTypeId() {
        return 7;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        this.userInfo = r.readMessage(1, new UserInfo2());
        this.actionDateTime = r.readLong(2);
        this.sharedEmails = r.readList(3);
        this.listQueryDetail = r.readMessage(4, new AuditAppGetCallListDetailRequest());

        if (r.hasUnmappedObjects()) {
            setUnmappedObjects(r.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // userInfo and listQueryDetail are required, and a null one raises IOException. For
        // listQueryDetail, fields 1 to 3 are already written to w when that happens.
        if (this.userInfo == null) {
            throw new IOException();
        }
        w.writeMessage(1, this.userInfo);
        w.writeLong(2, this.actionDateTime);
        w.writeList(3, sharedEmails);
        if (this.listQueryDetail == null) {
            throw new IOException();
        }
        w.writeMessage(4, this.listQueryDetail);
        // write back fields that were read but are not mapped to members
        if (this.getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = this.getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                // Values are fetched by key, not by index. keyAt(i) gives the field number, so a
                // stored field 9 is written again as field 9.
                int k = unmapped.keyAt(i);
                w.writeUnmapped(k, unmapped.getValue(k));
            }
        }
    }

    @Override
    public String toString(){
        String res ="struct ShareCallsAuditContent{"
                +"userInfo="+ this.userInfo;
        res +=", actionDateTime="+this.actionDateTime;
        res +=", sharedEmails="+this.sharedEmails;
        res +=", listQueryDetail="+this.listQueryDetail;
        res += "}";
        return res;
    }
}
