/*
 * Holds one batch of changes: a state number, an opaque cursor, a hasMore flag and seven lists
 * covering messages, encrypted messages, other updates, channels, users and groups. parseFrom
 * hands a byte array to MessageParser together with a new instance, and serialize writes the field
 * numbers in the same order that parse reads them. The typed getters return the raw list fields
 * under the element types that parse fills them with.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetDifference extends TupleBase {
    public List otherUpdates;
    public List groups;
    public int state;
    public byte[] cursor;
    public List newEncryptedMessages;
    public List channels;
    public boolean hasMore;
    public List users;
    public List newMessages;
    
    public static GetDifference parseFrom(byte[] array) throws IOException {
        return MessageParser.parseFromBytes(new GetDifference(), array);
    }

    /**
     * The raw List field is returned as List<GroupRef> through an unchecked conversion; the
     * element type holds because parse fills the list with GroupRef instances.
     */
    public List<GroupRef> getOtherUpdates() {
        return otherUpdates;
    }
    
    public List<GroupPeer> getGroups() {
        return groups;
    }
    
    public int getState() {
        return state;
    }
    
    public byte[] getCursor() {
        return cursor;
    }
    
    /**
     * Returns newEncryptedMessages. channels has no getter and is reached through its public
     * field.
     */
    public List<EncryptedMessage> getEncryptedMessages() {
        return newEncryptedMessages;
    }
    
    public List<ContactItem> getNewMessages() {
        return newMessages;
    }
    
    public List<UserRecord> getUsers() {
        return users;
    }
    
    public boolean getHasMore() {
        return hasMore;
    }
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        state = in.getInt(1);
        cursor = in.readBytes(2);
        // Each list is built the same way: one blank instance per occurrence of the field number,
        // counted afresh on each loop test, is handed to getRepeatedObj. For example, two
        // occurrences of field 3 put two new ContactItem objects in list1 before that call.
        List<ContactItem> list1 = new ArrayList<ContactItem>();
        for (int i = 0; i < in.getRepeatedCount(3); i++) list1.add(new ContactItem());
        newMessages = in.getRepeatedObj(3, list1);
        List<GroupRef> list2 = new ArrayList<GroupRef>();
        for (int i = 0; i < in.getRepeatedCount(6); i++) list2.add(new GroupRef());
        otherUpdates = in.getRepeatedObj(6, list2);
        List<EncryptedMessage> list3 = new ArrayList<EncryptedMessage>();
        for (int i = 0; i < in.getRepeatedCount(4); i++) list3.add(new EncryptedMessage());
        newEncryptedMessages = in.getRepeatedObj(4, list3);
        List<MessageContainer> list4 = new ArrayList<MessageContainer>();
        for (int i = 0; i < in.getRepeatedCount(7); i++) list4.add(new MessageContainer());
        channels = in.getRepeatedObj(7, list4);
        hasMore = in.getBool(5);
        List<UserRecord> list5 = new ArrayList<UserRecord>();
        for (int i = 0; i < in.getRepeatedCount(8); i++) list5.add(new UserRecord());
        users = in.getRepeatedObj(8, list5);
        List<GroupPeer> list6 = new ArrayList<GroupPeer>();
        for (int i = 0; i < in.getRepeatedCount(9); i++) list6.add(new GroupPeer());
        groups = in.getRepeatedObj(9, list6);
    }

    @Override
    public void serialize(final ProtoWriter out) throws IOException {
        
        out.writeInt(1, state);
        // cursor is the only required field; a null cursor throws after field 1 has already been
        // written.
        if (cursor == null) throw new IOException();
        out.writeBytes(2, cursor);
        // Lists go out in field order 3, 6, 4, 7, then the flag under 5, then 8 and 9, matching
        // the order in parse.
        out.writeRepeatedObj(3, newMessages);
        out.writeRepeatedObj(6, otherUpdates);
        out.writeRepeatedObj(4, newEncryptedMessages);
        out.writeRepeatedObj(7, channels);
        out.writeBool(5, hasMore);
        out.writeRepeatedObj(8, users);
        out.writeRepeatedObj(9, groups);
    }

    @Override
    public String toString() {
        // Only the type label is printed, with no field values.
        String res = "tuple GetDifference{";
        res += "}";
        return res;
        
    }
}
