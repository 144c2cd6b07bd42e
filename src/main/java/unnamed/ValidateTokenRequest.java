/*
 * Rpc request carrying a token and a device id as string fields 1 and 2, built by the two-argument
 * constructor for sending or filled by parseFrom from bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Request message for token validation. Both fields are required when sending, and getTypeId
 * identifies the message type.
 */
public class ValidateTokenRequest extends RpcMessage<RpcResponse> {
    public String token;

    public String deviceId;

    public ValidateTokenRequest(String token, String deviceId) {
        this.token = token;
        this.deviceId = deviceId;
    }
    /**
     * Empty constructor used by parseFrom, which fills the fields through parse.
     */
    public ValidateTokenRequest() {
    }
    public static ValidateTokenRequest parseFrom(byte[] data) throws IOException{
        return MessageParser.parseFromBytes(new ValidateTokenRequest(),data);
    }

    @Override
    public int getTypeId() {
        return 408;
    }

    @Override
    public void parse(ProtoReader protoReader) throws UnsupportedEncodingException, ParseException2 {
        // Both fields are read with no null check here; the null checks are only in serialize.
        this.token = protoReader.readString(1);
        this.deviceId=protoReader.readString(2);

    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        if (token == null) {
            throw new IOException();
        }
        writer.writeString(1, this.token);
        if (deviceId == null) {
            throw new IOException();
        }
        writer.writeString(2, this.deviceId);
    }

    @Override
    public String toString() {
        // Prints only the rpc name, not the token or the device id.
        String printString = "rpc ValidateToken{";
        printString += "}";
        return printString;
    }

}
