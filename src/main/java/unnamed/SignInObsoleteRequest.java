/*
 * Encodes sign-in request type 3, which carries a request time, phone number, device name, device
 * hash, device title, platform and app version. parse and serialize use the same field numbers, 1
 * to 3 and 5 to 8. No field 4 is read or written.
 */
package unnamed;

import java.io.IOException;

public class SignInObsoleteRequest extends RpcMessage<RpcResponse> {

    public long requestTime;
    public String phoneNumber;
    public String deviceName;
    public byte[] deviceHash;
    public String deviceTitle;
    public int platform;
    public String appVersion;

    public static SignInObsoleteRequest fromBytes(byte[] protoBytes) throws IOException {
        return MessageParser.parseFromBytes(new SignInObsoleteRequest(), protoBytes);
    }

    @Override
    public int getTypeId() {
        return 3;
    }

    @Override
    public void parse(ProtoReader r) throws IOException {
        this.requestTime = r.readLong(1);
        this.phoneNumber = r.readString(2);
        this.deviceName = r.readString(3);
        this.deviceHash = r.readBytes(5);
        this.deviceTitle = r.readString(6);
        this.platform = r.readInt(7);
        this.appVersion = r.readString(8);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeLong(1, this.requestTime);
        // Every String and the byte array are required. A null one raises IOException after the
        // earlier fields are already written to w, while the long and int fields are always
        // written.
        if (this.phoneNumber == null) {
            throw new IOException();
        }
        w.writeString(2, this.phoneNumber);
        if (this.deviceName == null) {
            throw new IOException();
        }
        w.writeString(3, this.deviceName);
        if (this.deviceHash == null) {
            throw new IOException();
        }
        w.writeBytes(5, this.deviceHash);
        if (this.deviceTitle == null) {
            throw new IOException();
        }
        w.writeString(6, this.deviceTitle);
        w.writeInt(7, this.platform);
        if (this.appVersion == null) {
            throw new IOException();
        }
        w.writeString(8, this.appVersion);
    }

    @Override
    public String toString(){
        // Only deviceHash, Base64-encoded, and deviceTitle are printed. The phone number, device
        // name, platform, app version and request time are left out of the text.
        String res ="rpc SignInObsolete{"
                +"deviceHash="+ Base64Util.encode(this.deviceHash);
        res +=", deviceTitle="+this.deviceTitle;
        res += "}";
        return res;
    }
}
