/*
 * Starts a token-based login as an RPC answered with an RpcResponse. It carries the token, device
 * details, an optional time zone and a list of preferred languages under field numbers 1 to 7.
 * parseFrom reads it from bytes through MessageParser.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class StartTokenAuth extends RpcMessage<RpcResponse> {
    public String token;
    public String timeZone;
    public String deviceTitle;
    public int deviceType;
    public byte[] deviceHash;
    public String deviceId;
    public List preferredLanguages;
    
    public static StartTokenAuth parseFrom(byte[] array) throws IOException {
        return MessageParser.parseFromBytes(new StartTokenAuth(), array);
    }

    @Override
    public int getTypeId() {
        return 0xcb;
    }
    
    @Override
    public void parse(final ProtoReader in) throws IOException {
        
        token = in.readString(1);
        deviceType = in.getInt(2);
        deviceId = in.readString(3);
        deviceHash = in.readBytes(4);
        deviceTitle = in.readString(5);
        // timeZone is the only optional string: it is read as optional, and serialize writes it
        // only when it is non-null.
        timeZone = in.readOptionalString(6);
        preferredLanguages = in.readList(7);
    }

    @Override
    public void serialize(final ProtoWriter out) throws IOException {
        
        // token, deviceId, deviceHash and deviceTitle are required; the first null one throws,
        // after any earlier fields have been written.
        if (token == null) throw new IOException();
        out.writeString(1, token);
        out.writeInt(2, deviceType);
        if (deviceId == null) throw new IOException();
        out.writeString(3, deviceId);
        if (deviceHash == null) throw new IOException();
        out.writeBytes(4, deviceHash);
        if (deviceTitle == null) throw new IOException();
        out.writeString(5, deviceTitle);
        if (timeZone != null) out.writeString(6, timeZone);
        out.writeList(7, preferredLanguages);
    }

    @Override
    public String toString() {
        String res = "rpc StartTokenAuth{";
        res += "token=" + token;
        // deviceHash is printed as Base64; deviceId and deviceType are not part of the text.
        res += ", deviceHash=" + Base64Util.encode(deviceHash);
        res += ", deviceTitle=" + deviceTitle;
        res += ", timeZone=" + timeZone;
        res += ", preferredLanguages=" + preferredLanguages;
        res += '}';
        return res;
        
    }
}
