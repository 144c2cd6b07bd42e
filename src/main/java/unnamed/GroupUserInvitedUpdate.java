/*
 * Update record for a user invited into a group, holding the group id, rid, invited uid, inviter
 * uid and date. Instances are built directly or decoded with fromBytes, which hands a blank
 * instance to StructParser so that parse fills it. serialize writes the same fields back under the
 * same numeric keys, and getHeader returns the fixed header 21 that tags this update type.
 */
package unnamed;

import java.io.IOException;

public class GroupUserInvitedUpdate extends SerializableUpdate {
    public int groupId;
    public long rid;
    public int uid;
    public int inviterUid;
    public long date;

    public GroupUserInvitedUpdate(int groupId, long rid, int uid, int inviterUid, long date) {
        this.groupId = groupId;
        this.rid = rid;
        this.uid = uid;
        this.inviterUid = inviterUid;
        this.date = date;
    }

    /**
     * Blank instance needed by fromBytes; its fields stay zero until parse runs.
     */
    public GroupUserInvitedUpdate() {
    }

    public static GroupUserInvitedUpdate fromBytes(byte[] data) throws IOException {
        return StructParser.parse(new GroupUserInvitedUpdate(), data);
    }

    @Override
    public int getHeader() {
        return 21;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public int getInviterUid() {
        return this.inviterUid;
    }

    public long getDate() {
        return this.date;
    }

    public long getRid() {
        return this.rid;
    }

    public int getUid() {
        return this.uid;
    }

    /**
     * Fields are read by numeric key, not by position, so the keys must match those in serialize;
     * for example, rid is key 5 although it is the second field.
     */
    @Override
    public void parse(ValueParser _valueParser) throws IOException {
        this.groupId = _valueParser.getInt(1);
        this.rid = _valueParser.getLong(5);
        this.uid = _valueParser.getInt(2);
        this.inviterUid = _valueParser.getInt(3);
        this.date = _valueParser.getLong(4);
    }

    @Override
    public void serialize(ValueSerializer _valueSerializer) {
        _valueSerializer.writeInt(1, this.groupId);
        _valueSerializer.writeLong(5, this.rid);
        _valueSerializer.writeInt(2, this.uid);
        _valueSerializer.writeInt(3, this.inviterUid);
        _valueSerializer.writeLong(4, this.date);
    }

    @Override
    public String toString() {
        String _s = "update GroupUserInvited{";
        _s += "groupId=" + this.groupId;
        _s += ", rid=" + this.rid;
        _s += ", uid=" + this.uid;
        _s += ", inviterUid=" + this.inviterUid;
        _s += ", date=" + this.date;
        return _s + "}";
    }
}
