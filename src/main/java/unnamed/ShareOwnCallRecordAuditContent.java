/*
 * Audit content with fixed type id 23. It holds a user, an action time, an initiator and a
 * receiver user, a call id, a call start time and a share action, in fields 1, 2 and 4 to 8.
 * Fields the reader does not map are kept and written back after the known ones, so a parse
 * followed by serialize carries them along.
 */
package unnamed;

import java.io.IOException;

public class ShareOwnCallRecordAuditContent extends AuditContentBase {
    public UserInfo2 userInfo;

    public long actionDateTime;

    public UserInfo2 callInitiatorUserInfo;

    public UserInfo2 callReceiverUserInfo;

    public String callId;

    /**
     * The call start time is kept as a string, unlike actionDateTime, which is read as a long.
     */
    public String callStartedAt;

    public String shareAction;

    @Override
    public int getTypeId() {
        return 23;
    }

    @Override
    public void parse(ProtoReader protoReader) throws IOException {
        this.userInfo = protoReader.readMessage(1, new UserInfo2());
        this.actionDateTime = protoReader.readLong(2);
        this.callInitiatorUserInfo = protoReader.readMessage(4, new UserInfo2());
        this.callReceiverUserInfo = protoReader.readMessage(5, new UserInfo2());
        this.callId = protoReader.readString(6);
        this.callStartedAt = protoReader.readString(7);
        this.shareAction = protoReader.readString(8);
        // Unmapped fields are stored only when present; otherwise the base class's unmapped value
        // is left untouched.
        if (protoReader.hasUnmappedObjects()) {
            setUnmappedObjects(protoReader.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // All six object and string fields are required. Each check sits just before its own
        // write, so a null in a later field throws IOException after the earlier fields have
        // already gone to the writer.
        if (userInfo == null) {
            throw new IOException();
        }
        writer.writeMessage(1, this.userInfo);
        writer.writeLong(2, this.actionDateTime);
        if (callInitiatorUserInfo == null) {
            throw new IOException();
        }
        writer.writeMessage(4, this.callInitiatorUserInfo);
        if (callReceiverUserInfo == null) {
            throw new IOException();
        }
        writer.writeMessage(5, this.callReceiverUserInfo);
        if (callId == null) {
            throw new IOException();
        }
        writer.writeString(6, this.callId);
        if (callStartedAt == null) {
            throw new IOException();
        }
        writer.writeString(7, this.callStartedAt);
        if (shareAction == null) {
            throw new IOException();
        }
        writer.writeString(8, this.shareAction);
        // Unmapped entries are written after field 8, in the map's index order, each using its own
        // key as its field number.
        if (this.getUnmappedObjects() != null) {
            SparseArrayMap<Object> unmapped = this.getUnmappedObjects();
            for (int i = 0; i < unmapped.size(); i++) {
                int key = unmapped.keyAt(i);
                writer.writeUnmapped(key, unmapped.getValue(key));
            }
        }
    }

    @Override
    public String toString() {
        String printString = "struct ShareOwnCallRecordAuditContent{";
        printString += "userInfo=" + userInfo;
        printString += ", actionDateTime=" + actionDateTime;
        printString += ", callInitiatorUserInfo=" + callInitiatorUserInfo;
        printString += ", callReceiverUserInfo=" + callReceiverUserInfo;
        printString += ", callId=" + callId;
        printString += ", callStartedAt=" + callStartedAt;
        printString += ", shareAction=" + shareAction;
        printString += "}";
        return printString;
    }
}
