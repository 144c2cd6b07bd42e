/*
 * Holds a success flag, a message and an error code name, decoded from and encoded to a
 * numbered-field binary form through ProtoReader and ProtoWriter, with fromBytes as the decoding
 * entry point.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class SimpleResult extends TupleBase {
    public boolean isSuccess;
    public String message;
    public String errorCodeName;

    /**
     * Passes a fresh instance to MessageParser, which is expected to fill it via parse.
     */
    public static SimpleResult fromBytes(byte[] bytes) throws IOException {
        return MessageParser.parseFromBytes(new SimpleResult(), bytes);
    }

    @Override
    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        // Field numbers 1 to 3 must match those written in serialize.
        isSuccess = r.getBool(1);
        message = r.readString(2);
        errorCodeName = r.readString(3);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeBool(1, isSuccess);
        // A null message or errorCodeName makes serialization throw IOException, so both must be
        // set before writing.
        if(message != null) w.writeString(2, message);
        else throw new IOException();
        if(errorCodeName != null) w.writeString(3, errorCodeName);
        else throw new IOException();
    }

    public String toString() {
        String result_str = "response SimpleResult{";
        result_str += "isSuccess=" + isSuccess;
        result_str += ", message=" + message;
        result_str += ", errorCodeName=" + errorCodeName;
        result_str += "}";

        return result_str;
    }
}
