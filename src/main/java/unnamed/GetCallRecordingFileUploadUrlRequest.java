/*
 * Asks for an upload URL for a call recording. The call is identified by a call id string on tag
 * 1, and the reply type is GetCallRecordingFileUploadUrlResponse.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class GetCallRecordingFileUploadUrlRequest extends RpcMessage<GetCallRecordingFileUploadUrlResponse> {
    public String callId;

    public GetCallRecordingFileUploadUrlRequest(String callId) {
        this.callId = callId;
    }

    /**
     * The empty constructor lets fromBytes create a blank instance that parse then fills with the
     * call id.
     */
    public GetCallRecordingFileUploadUrlRequest() {
    }

    public static GetCallRecordingFileUploadUrlRequest fromBytes(byte[] buf) throws IOException {
        return MessageParser.parseFromBytes(new GetCallRecordingFileUploadUrlRequest(), buf);
    }

    public int getTypeId() {
        return 297;
    }

    public void parse(ProtoReader r) throws UnsupportedEncodingException, ParseException2 {
        this.callId = r.readString(1);
    }

    public void serialize(ProtoWriter w) throws IOException {
        // A null call id cannot be written. Serialization fails with IOException, so an instance
        // built with a null id cannot be serialized.
        if (this.callId == null) {
            throw new IOException();
        }
        w.writeString(1, this.callId);
    }

    public String toString() {
        return ("rpc GetCallRecordingFileUploadUrl{" + "callId=" + this.callId) + "}";
    }
}
