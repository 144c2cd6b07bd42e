/*
 * Holds a call-management event under type id 2688: an event type string in field 1 and a repeated
 * list of CallOperation entries in field 2. parse rebuilds both from a ProtoReader, and serialize
 * writes them back in the same field order, refusing to run without an event type.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewManageCallEvent extends ProtoMessage2 {

    public String eventType;
    public List<CallOperation> callEventData;

    public NewManageCallEvent() {
    }

    public static NewManageCallEvent parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new NewManageCallEvent(), data);
    }

    @Override
    public int getTypeId() {
        return 2688;
    }

    public List<CallOperation> getCallEventData() {
        return callEventData;
    }

    public String getEventType() {
        return eventType;
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        eventType = reader.readString(1);
        // One empty CallOperation is created per repeated entry of field 2, and that list is
        // handed to getRepeatedObj, whose result becomes callEventData; with no entries the list
        // stays empty.
        List<CallOperation> list = new ArrayList<CallOperation>();
        for (int i = 0; i < reader.getRepeatedCount(2); i++) {
            list.add(new CallOperation());
        }
        callEventData = reader.getRepeatedObj(2, list);
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        // Only the event type is checked; a null event type aborts serialization with IOException
        // before anything is written.
        if (eventType == null) {
            throw new IOException();
        }
        writer.writeString(1, eventType);
        writer.writeRepeatedObj(2, callEventData);
    }

    @Override
    public String toString() {
        String res = "update NewManageCallEvent{";
        res += "eventType=" + eventType;
        res += ", callEventData=" + callEventData;
        res += "}";
        return res;
    }
}
