/*
 * Request with two string fields: parse reads requestId from field 1 and completeUri from field 2,
 * and serialize writes them back in the same field order. The RpcMessage type parameter ties it to
 * CompleteWebactionResponse. parseFrom creates a fresh instance for MessageParser to fill from
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class CompleteWebactionRequest extends RpcMessage<CompleteWebactionResponse> {
    public String completeUri;
    public String requestId;

    public static CompleteWebactionRequest parseFrom(byte[] data) throws IOException {
        return (CompleteWebactionRequest) MessageParser.parseFromBytes(new CompleteWebactionRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 123;
    }

    public void parse(ProtoReader _reader) throws UnsupportedEncodingException, ParseException2 {
        this.requestId = _reader.readString(1);
        this.completeUri = _reader.readString(2);
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        // Both strings are required on write, and a null in either throws IOException. Because
        // requestId goes first, a null completeUri fails only after field 1 has already been
        // handed to the writer.
        if (this.requestId == null) {
            throw new IOException();
        }
        _writer.writeString(1, this.requestId);
        if (this.completeUri == null) {
            throw new IOException();
        }
        _writer.writeString(2, this.completeUri);
    }

    public String toString() {
        return "rpc CompleteWebaction{completeUri=" + this.completeUri + "}";
    }
}
