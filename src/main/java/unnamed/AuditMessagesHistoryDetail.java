/*
 * Carries a wire message that pairs two user records with a group flag and a long cut-off value,
 * in numbered fields 1 to 4. parse fills the fields from a ProtoReader and keeps any fields it
 * does not map. serialize writes the same field numbers back and then those kept fields, so a
 * parse followed by a serialize carries unknown fields along.
 */
package unnamed;

import java.io.IOException;

public class AuditMessagesHistoryDetail extends WireMessage {

    public UserInfo2 ownerUserInfo;
    public UserInfo2 outPeerUserInfo;
    public boolean isGroup;
    public long messagesBeforeDate;

    @Override
    public void parse(ProtoReader r) throws IOException {
        ownerUserInfo = r.readMessage(1, new UserInfo2());
        outPeerUserInfo = r.readMessage(2, new UserInfo2());
        isGroup = r.readBool(3);
        messagesBeforeDate = r.readLong(4);

        if (r.hasUnmappedObjects()) {
            setUnmappedObjects(r.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        // Both user records are required: serialize throws IOException before writing anything if
        // the owner is null, or after field 1 is already written if the peer is null.
        if (ownerUserInfo == null) {
            throw new IOException();
        }
        w.writeMessage(1, ownerUserInfo);
        if (outPeerUserInfo == null) {
            throw new IOException();
        }
        w.writeMessage(2, outPeerUserInfo);
        w.writeBool(3, isGroup);
        w.writeLong(4, messagesBeforeDate);

        if (getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                int key = unmapped.keyAt(i);
                w.writeUnmapped(key, unmapped.getValue(key));
            }
        }
    }

    public String toString() {
        String res = "struct AuditMessagesHistoryDetail{";

        res += "ownerUserUserInfo=" + ownerUserInfo;
        res += ", outPeerUserInfo=" + outPeerUserInfo;
        res += ", isGroup=" + isGroup;
        res += ", messagesBeforeDate=" + messagesBeforeDate;

        return res + "}";
    }
}
