/*
 * Holds one boolean flag as a wire message, read from and written to field 1; fromBytes parses a
 * byte array into a new instance.
 */
package unnamed;

import java.io.IOException;

public class ShareAllCallRecordsTuple extends TupleBase {
    public boolean shareAll;

    public static ShareAllCallRecordsTuple fromBytes(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new ShareAllCallRecordsTuple(), data);
    }

    @Override
    public void parse(ProtoReader in) throws ParseException2 {
        this.shareAll = in.getBool(1);
    }

    @Override
    public void serialize(ProtoWriter out) {
        out.writeBool(1, this.shareAll);
    }

    @Override
    public String toString() {
        return "tuple ShareAllWebRtcCallRecords{" +
                '}';
    }
}
