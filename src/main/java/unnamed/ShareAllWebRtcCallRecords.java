/*
 * Builds an RPC, answered with a ShareAllCallRecordsTuple, that describes a set of call records.
 * It does so by id bounds, a time range, a limit, a list and three optional filters. The nullable
 * Integer fields map to optional wire fields, while the long and int fields are always present.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class ShareAllWebRtcCallRecords extends RpcMessage<ShareAllCallRecordsTuple> {
    public Integer maxId;
    public long toTime;
    public int limit;
    public Integer filterB;
    public Integer filterA;
    public List items;
    public Integer minId;
    public Integer filterC;
    public long fromTime;
    
    public static ShareAllWebRtcCallRecords parseFrom(byte[] array) throws IOException {
        return MessageParser.parseFromBytes(new ShareAllWebRtcCallRecords(), array);
    }

    @Override
    public int getTypeId() {
        return 0x133;
    }
    
    @Override
    public void parse(ProtoReader in) throws IOException {
        
        // readOptInt yields an Integer, so minId, maxId and the three filters stay null when their
        // field is absent.
        minId = in.readOptInt(1);
        maxId = in.readOptInt(2);
        fromTime = in.getLong(3);
        toTime = in.getLong(4);
        limit = in.getInt(5);
        items = in.readList(6);
        filterA = in.readOptInt(7);
        filterB = in.readOptInt(8);
        filterC = in.readOptInt(9);
    }

    @Override
    public void serialize(final ProtoWriter out) {
        
        // Each optional value is written only when it is non-null; for example, a null minId with
        // maxId 50 produces field 2 but no field 1. fromTime, toTime and limit are always written,
        // as 0 when unset.
        if (minId != null) out.writeInt(1, minId);
        if (maxId != null) out.writeInt(2, maxId);
        out.writeLong(3, fromTime);
        out.writeLong(4, toTime);
        out.writeInt(5, limit);
        // items goes out under field 6 through writeList, matching readList in parse.
        out.writeList(6, items);
        if (filterA != null) out.writeInt(7, filterA);
        if (filterB != null) out.writeInt(8, filterB);
        if (filterC != null) out.writeInt(9, filterC);
    }

    @Override
    public String toString() {
        String res = "rpc ShareAllWebRtcCallRecords{";
        res += "}";
        return res;
        
    }
}
