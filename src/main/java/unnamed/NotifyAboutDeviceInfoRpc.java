/*
 * Request answered by a VoidResponse that reports device settings: a list of preferred languages,
 * a time zone and two SDK version numbers. parse reads the list as repeated strings in field 1 and
 * the rest as optional values in fields 2 to 4; serialize always writes the list and writes each
 * optional field only when it is non-null.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class NotifyAboutDeviceInfoRpc extends RpcMessage<VoidResponse> {
    public static NotifyAboutDeviceInfoRpc parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new NotifyAboutDeviceInfoRpc(), data);
    }

    // Preferred languages
    public List preferredLanguages;
    // Timezone
    public String timeZone;
    // SDK major version
    public Integer sdkMajorVersion;
    // SDK minor version
    public Integer sdkMinorVersion;

    public NotifyAboutDeviceInfoRpc(List<String> preferredLanguages, String timeZone, Integer sdkMajorVersion, Integer sdkMinorVersion) {
        this.preferredLanguages = preferredLanguages;
        this.timeZone = timeZone;
        this.sdkMajorVersion = sdkMajorVersion;
        this.sdkMinorVersion = sdkMinorVersion;
    }

    public NotifyAboutDeviceInfoRpc() {

    }

    @Override
    public int getTypeId() {
        return 229;
    }

    @Override
    public void parse(ProtoReader _reader) throws IOException {
        this.preferredLanguages = _reader.readRepeatedString(1);
        this.timeZone = _reader.readOptionalString(2);
        // Absent version fields parse as null, not 0, so an unset version stays distinguishable
        // from zero.
        this.sdkMajorVersion = _reader.readOptInt(3);
        this.sdkMinorVersion = _reader.readOptInt(4);
    }

    @Override
    public void serialize(ProtoWriter w) {
        w.writeRepeatedString(1, this.preferredLanguages);
        if (this.timeZone != null) {
            w.writeString(2, this.timeZone);
        }
        // For example, major 3 with minor unset writes field 3 and omits field 4.
        if (this.sdkMajorVersion != null) {
            w.writeInt(3, this.sdkMajorVersion);
        }
        if (this.sdkMinorVersion != null) {
            w.writeInt(4, this.sdkMinorVersion);
        }
    }

    @Override
    public String toString() {
        String res = "rpc NotifyAboutDeviceInfo{";
        res += "preferredLanguages=" + this.preferredLanguages;
        res += ", timeZone=" + this.timeZone;
        res += ", sdkMajorVersion=" + this.sdkMajorVersion;
        res += ", sdkMinorVersion=" + this.sdkMinorVersion;
        res += "}";
        return res;
    }
}
