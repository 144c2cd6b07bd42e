/*
 * Request carrying a session id, user identity and contact data, device details, locale settings
 * and SDK version numbers in fields 1 to 14, answered by DomainUserTokenAuthResponse. parse reads
 * each field by number, and the fields read with readOpt* or readOptionalString become boxed or
 * nullable values that serialize writes only when non-null. Six fields are required on write:
 * sessionId, userId, userName, deviceId, deviceHash and deviceTitle. A null in any of them throws
 * IOException, which can happen after earlier fields were already written. platform is a plain int
 * and is always written.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class StartDomainUserTokenAuthRequest extends RpcMessage<DomainUserTokenAuthResponse> {
    /**
     * Raw bytes kept as is; toString shows them Base64-encoded.
     */
    public byte[] deviceHash;
    public String deviceId;
    public String deviceTitle;
    public int platform;
    public List preferredLanguages;
    public Integer sdkMajorVersion;
    public Integer sdkMinorVersion;
    public String sessionId;
    public String timeZone;
    public String userEmail;
    public String userId;
    public String userName;
    public Long userPhone;
    public String departmentId;

    public static StartDomainUserTokenAuthRequest parseFrom(byte[] data) throws IOException {
        return (StartDomainUserTokenAuthRequest) MessageParser.parseFromBytes(new StartDomainUserTokenAuthRequest(), data);
    }

    @Override
    public int getTypeId() {
        return 204;
    }

    public void parse(ProtoReader _reader) throws IOException {
        this.sessionId = _reader.readString(1);
        this.userId = _reader.readString(2);
        this.userName = _reader.readString(3);
        this.userPhone = _reader.readOptLong(4);
        this.userEmail = _reader.readOptionalString(5);
        this.platform = _reader.readInt(6);
        this.deviceId = _reader.readString(7);
        this.deviceHash = _reader.readBytes(8);
        this.deviceTitle = _reader.readString(9);
        this.timeZone = _reader.readOptionalString(10);
        // Repeated field 11 comes back as a List of strings and is passed to writeRepeatedString
        // without any null check.
        this.preferredLanguages = _reader.readRepeatedString(11);
        this.sdkMajorVersion = _reader.readOptInt(12);
        this.sdkMinorVersion = _reader.readOptInt(13);
        this.departmentId = _reader.readOptionalString(14);
    }

    public void serialize(ProtoWriter _writer) throws IOException {
        // sessionId is checked before anything is written, so a null here leaves the writer
        // untouched.
        if (this.sessionId == null) {
            throw new IOException();
        }
        _writer.writeString(1, this.sessionId);
        if (this.userId == null) {
            throw new IOException();
        }
        _writer.writeString(2, this.userId);
        if (this.userName == null) {
            throw new IOException();
        }
        _writer.writeString(3, this.userName);
        if (this.userPhone != null) {
            _writer.writeLong(4, this.userPhone);
        }
        if (this.userEmail != null) {
            _writer.writeString(5, this.userEmail);
        }
        _writer.writeInt(6, this.platform);
        if (this.deviceId == null) {
            throw new IOException();
        }
        _writer.writeString(7, this.deviceId);
        if (this.deviceHash == null) {
            throw new IOException();
        }
        _writer.writeBytes(8, this.deviceHash);
        if (this.deviceTitle == null) {
            throw new IOException();
        }
        _writer.writeString(9, this.deviceTitle);
        if (this.timeZone != null) {
            _writer.writeString(10, this.timeZone);
        }
        _writer.writeRepeatedString(11, this.preferredLanguages);
        // The SDK version numbers are boxed Integers, and intValue is called only after the null
        // check, so an absent value is skipped rather than raising NullPointerException.
        if (this.sdkMajorVersion != null) {
            _writer.writeInt(12, this.sdkMajorVersion.intValue());
        }
        if (this.sdkMinorVersion != null) {
            _writer.writeInt(13, this.sdkMinorVersion.intValue());
        }
        if (this.departmentId != null) {
            _writer.writeString(14, this.departmentId);
        }
    }

    public String toString() {
        return "rpc StartDomainUserTokenAuth{sessionId=" + this.sessionId + ", userId=" + this.userId + ", userName=" + this.userName + ", userPhone=" + this.userPhone + ", userEmail=" + this.userEmail + ", deviceHash=" + Base64Util.encode(this.deviceHash) + ", deviceTitle=" + this.deviceTitle + ", timeZone=" + this.timeZone + ", preferredLanguages=" + this.preferredLanguages + ", sdkMajorVersion=" + this.sdkMajorVersion + ", sdkMinorVersion=" + this.sdkMinorVersion + ", departmentId=" + this.departmentId + "}";
    }
}
