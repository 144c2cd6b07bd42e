/*
 * Describes an RPC with type id 280 whose result is an OtpHistoryCsvResponse. It filters by an
 * optional id range, sender, receiver and date range. Every field can be null: serialize writes
 * only the non-null fields under tags 1 to 6, and parse reads the same tags back. fromBytes
 * decodes raw bytes into a new instance.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class GetOtpHistoryCsvRequest extends RpcMessage<OtpHistoryCsvResponse> {
    public Long startId;
    public Long endId;
    public String sender;
    public String receiver;
    public Long fromDate;
    public Long toDate;

    public static GetOtpHistoryCsvRequest fromBytes(byte[] bytes)throws IOException {
        return MessageParser.parseFromBytes(new GetOtpHistoryCsvRequest(), bytes);
    }

    @Override
    public int getTypeId() {
        return 280;
    }

    @Override
    public void parse(ProtoReader reader)throws UnsupportedEncodingException, ParseException2 {
        // Numeric fields use readOptLong so that absent fields can stay null.
        startId = reader.readOptLong(1);
        endId = reader.readOptLong(2);
        sender = reader.readString(3);
        receiver = reader.readString(4);
        fromDate = reader.readOptLong(5);
        toDate = reader.readOptLong(6);
    }

    @Override
    public void serialize(ProtoWriter writer) {
        // A null filter is skipped, not written as zero or empty, so that field is absent on the
        // wire.
        if(startId != null)
            writer.writeLong(1, this.startId);
        if(endId !=  null)
            writer.writeLong(2, this.endId);
        if(sender != null)
            writer.writeString(3, this.sender);
        if(receiver != null)
            writer.writeString(4, this.receiver);
        if(fromDate != null)
            writer.writeLong(5, this.fromDate);
        if(toDate != null)
            writer.writeLong(6, this.toDate);
    }

    @Override
    public String toString() {
        // The string form shows none of the filter values.
        String res = "rpc GetOtpMessageHistoryAsCSV{";
        return res + "}";
    }
}
