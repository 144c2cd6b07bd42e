/*
 * Message holding the last event id as a long in field 1. fromBytes fills a fresh instance through
 * MessageParser, and serialize writes the id with no check, since a long cannot be null.
 */
package unnamed;

import java.io.IOException;

public class ReJoinEventBus extends TupleBase {

    public long lastEventId;

    public static ReJoinEventBus fromBytes(byte[] protoBytes) throws IOException {
        return MessageParser.parseFromBytes(new ReJoinEventBus(), protoBytes);
    }

    @Override
    public void parse(ProtoReader r) throws ParseException2 {
        this.lastEventId = r.readLong(1);
    }

    @Override
    public void serialize(ProtoWriter w) {
        w.writeLong(1, this.lastEventId);
    }

    @Override
    public String toString(){
        String res ="tuple ReJoinEventBus{"
                +"}";
        return res;
    }
}
