/*
 * Decodes and encodes a response made of four repeated message fields: invites in field 1, related
 * users in 2, related groups in 3 and related teams in 4. For each field, parse builds a list of
 * blank items (InviteEntry, ContactItem, GroupRef, TeamRef) sized by the reader's repeated count.
 * It hands that list to getRepeatedObj, whose result becomes the field. serialize writes the four
 * lists back in the same field order, and toString prints all four.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InviteListResponse extends TupleBase {
    public List invites;
    public List relatedUsers;
    public List relatedGroups;
    public List relatedTeams;

    public static InviteListResponse fromBytes(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new InviteListResponse(), bytes);
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        List invites = new ArrayList();
        // The count is read again on each loop test; a field with no entries yields an empty list.
        for (int i = 0; i < reader.getRepeatedCount(1); i++) {
            invites.add(new InviteEntry());
        }
        this.invites = reader.getRepeatedObj(1, invites);
        List relatedUsers = new ArrayList();
        for (int i2 = 0; i2 < reader.getRepeatedCount(2); i2++) {
            relatedUsers.add(new ContactItem());
        }
        this.relatedUsers = reader.getRepeatedObj(2, relatedUsers);
        List relatedGroups = new ArrayList();
        for (int i3 = 0; i3 < reader.getRepeatedCount(3); i3++) {
            relatedGroups.add(new GroupRef());
        }
        this.relatedGroups = reader.getRepeatedObj(3, relatedGroups);
        List relatedTeams = new ArrayList();
        for (int i4 = 0; i4 < reader.getRepeatedCount(4); i4++) {
            relatedTeams.add(new TeamRef());
        }
        this.relatedTeams = reader.getRepeatedObj(4, relatedTeams);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        writer.writeRepeatedObj(1, invites);
        writer.writeRepeatedObj(2, relatedUsers);
        writer.writeRepeatedObj(3, relatedGroups);
        writer.writeRepeatedObj(4, relatedTeams);
    }

    @Override
    public String toString() {
        String result = "response InviteList";
        return ((((result + "{") + "invites" + "=" + this.invites) + ", " + "relatedUsers" + "=" + this.relatedUsers) + ", " + "relatedGroups" + "=" + this.relatedGroups) + ", " + "relatedTeams" + "=" + this.relatedTeams + "}";
    }
}
