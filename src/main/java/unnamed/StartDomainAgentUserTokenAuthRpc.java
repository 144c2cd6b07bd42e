/*
 * RPC request that carries session and user identity, client and device details, locale
 * preferences and SDK version for a token authentication. parse reads fields 1 to 14, and
 * serialize writes them in the same order. Required fields throw IOException when null, and
 * optional ones are skipped when null. A field read with a readOpt or readOptional call is one
 * that serialize may leave out.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class StartDomainAgentUserTokenAuthRpc extends RpcMessage<StartDomainAgentUserTokenAuthResponse>
{
    public String sessionId;
    public String userId;
    public String userName;
    /**
     * userPhone and the two SDK versions are boxed so null can mean absent. Parse uses readOptLong and
     * readOptInt, and serialize skips them when null.
     */
    public Long userPhone;
    public String userEmail;
    /**
     * clientType is a primitive int, so it is always written, as 0 when never set.
     */
    public int clientType;
    public String deviceName;
    public byte[] deviceHash;
    public String deviceTitle;
    public String timeZone;
    /**
     * Raw list filled by readRepeatedString for field 11, which serialize passes to
     * writeRepeatedString without a null check.
     */
    public List preferredLanguages;
    public Integer sdkMajorVersion;
    public Integer sdkMinorVersion;
    public String departmentId;

    public StartDomainAgentUserTokenAuthRpc()
    {
    }

    public static StartDomainAgentUserTokenAuthRpc fromBytes(byte[] bytes)
            throws IOException
    {
        return MessageParser.parseFromBytes(new StartDomainAgentUserTokenAuthRpc(), bytes);
    }

    @Override
    public int getTypeId()
    {
        // Fixed id for this RPC, not derived from any field.
        return 254;
    }

    @Override
    public void parse(ProtoReader protoreader)
            throws IOException
    {
        this.sessionId = protoreader.readString(1);
        this.userId = protoreader.readString(2);
        this.userName = protoreader.readString(3);
        this.userPhone = protoreader.readOptLong(4);
        // userEmail, timeZone and departmentId use readOptionalString, matching the null-skipping
        // writes for fields 5, 10 and 14.
        this.userEmail = protoreader.readOptionalString(5);
        this.clientType = protoreader.getInt(6);
        this.deviceName = protoreader.readString(7);
        this.deviceHash = protoreader.readBytes(8);
        this.deviceTitle = protoreader.readString(9);
        this.timeZone = protoreader.readOptionalString(10);
        this.preferredLanguages = protoreader.readRepeatedString(11);
        this.sdkMajorVersion = protoreader.readOptInt(12);
        this.sdkMinorVersion = protoreader.readOptInt(13);
        this.departmentId = protoreader.readOptionalString(14);
    }

    @Override
    public void serialize(ProtoWriter protowriter)
            throws IOException
    {
        // Checks are interleaved with writes. For example, a null deviceName throws after
        // sessionId, userId, userName, clientType and any set userPhone or userEmail are already
        // in the writer.
        if(sessionId == null) throw new IOException();
        protowriter.writeString(1, this.sessionId);
        if(userId == null) throw new IOException();
        protowriter.writeString(2, this.userId);
        if(userName == null) throw new IOException();
        protowriter.writeString(3, this.userName);
        // Unboxing for writeLong happens only after the null check, so an absent phone causes no
        // NullPointerException here.
        if(userPhone != null) {
            protowriter.writeLong(4, this.userPhone);
        }
        if(userEmail != null) {
            protowriter.writeString(5, this.userEmail);
        }
        protowriter.writeInt(6, this.clientType);
        if(deviceName == null) throw new IOException();
        protowriter.writeString(7, this.deviceName);
        if(deviceHash == null) throw new IOException();
        protowriter.writeBytes(8, this.deviceHash);
        if(deviceTitle == null) throw new IOException();
        protowriter.writeString(9, this.deviceTitle);
        if(timeZone != null) {
            protowriter.writeString(10, this.timeZone);
        }
        protowriter.writeRepeatedString(11, this.preferredLanguages);
        if(sdkMajorVersion != null) {
            protowriter.writeInt(12, this.sdkMajorVersion);
        }
        if(sdkMinorVersion != null) {
            protowriter.writeInt(13, this.sdkMinorVersion);
        }
        if(departmentId != null) {
            protowriter.writeString(14, this.departmentId);
        }
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("rpc StartDomainAgentUserTokenAuth{");
        stringbuilder.append("sessionId=").append(this.sessionId);
        stringbuilder.append(", userId=").append(this.userId);
        stringbuilder.append(", userName=").append(this.userName);
        stringbuilder.append(", userPhone=").append(this.userPhone);
        stringbuilder.append(", userEmail=").append(this.userEmail);
        // deviceHash is printed as Base64 text through Base64Util rather than as an array
        // reference. clientType and deviceName are not printed.
        stringbuilder.append(", deviceHash=").append(Base64Util.encode(this.deviceHash));
        stringbuilder.append(", deviceTitle=").append(this.deviceTitle);
        stringbuilder.append(", timeZone=").append(this.timeZone);
        stringbuilder.append(", preferredLanguages=").append(this.preferredLanguages);
        stringbuilder.append(", sdkMajorVersion=").append(this.sdkMajorVersion);
        stringbuilder.append(", sdkMinorVersion=").append(this.sdkMinorVersion);
        stringbuilder.append(", departmentId=").append(this.departmentId);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
