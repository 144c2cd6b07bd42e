/*
 * Details of one call: who started and received it, when it started, how long it lasted, and the
 * state of any recording. parse and serialize use the same field numbers, and both skip numbers 2
 * and 5. The recording file id, access hash and error message are optional and may be null, while
 * the nicks, names and recording status are required on output.
 */
package unnamed;

import java.io.IOException;

public class WebRtcCallDetailStruct extends WireMessage
{
    public long callId;
    public String initiatorNick;
    public String initiatorName;
    public String receiverNick;
    public String receiverName;
    public long callStartedAt;
    public int callTime;
    /**
     * Boxed so that null can mark the absence of a value. parse fills these with readOptLong, and
     * serialize writes field 10 or 11 only when non-null.
     */
    public Long recordFileId;
    public Long fileAccessHash;
    /**
     * isUploaded is a primitive boolean and is always written in field 12, even when no record
     * file id is set.
     */
    public boolean isUploaded;
    public String recordingStatus;
    public String recordingStatusErrorMessage;

    public WebRtcCallDetailStruct()
    {
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException
    {
        this.callId = protoreader.getLong(1);
        this.initiatorNick = protoreader.readString(3);
        this.initiatorName = protoreader.readString(4);
        this.receiverNick = protoreader.readString(6);
        this.receiverName = protoreader.readString(7);
        this.callStartedAt = protoreader.getLong(8);
        this.callTime = protoreader.getInt(9);
        this.recordFileId = protoreader.readOptLong(10);
        this.fileAccessHash = protoreader.readOptLong(11);
        this.isUploaded = protoreader.getBool(12);
        this.recordingStatus = protoreader.readString(13);
        // Only the error message uses readOptionalString. recordingStatus in field 13 is read as a
        // plain string and is required by serialize.
        this.recordingStatusErrorMessage = protoreader.readOptionalString(14);
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException
    {
        protowriter.writeLong(1, this.callId);
        // Each required string is checked just before its write. For example, a null receiverName
        // throws after fields 1, 3, 4 and 6 are in the writer.
        if(this.initiatorNick == null) throw new IOException();
        protowriter.writeString(3, this.initiatorNick);
        if(this.initiatorName == null) throw new IOException();
        protowriter.writeString(4, this.initiatorName);
        if(this.receiverNick == null) throw new IOException();
        protowriter.writeString(6, this.receiverNick);
        if(this.receiverName == null) throw new IOException();
        protowriter.writeString(7, this.receiverName);
        protowriter.writeLong(8, this.callStartedAt);
        protowriter.writeInt(9, this.callTime);
        if(this.recordFileId != null) {
            protowriter.writeLong(10, this.recordFileId);
        }
        if(this.fileAccessHash != null) {
            protowriter.writeLong(11, this.fileAccessHash);
        }
        protowriter.writeBool(12, this.isUploaded);
        // recordingStatus is checked late, after the optional fields and isUploaded have already
        // been written.
        if(this.recordingStatus == null) throw new IOException();
        protowriter.writeString(13, this.recordingStatus);
        if(this.recordingStatusErrorMessage != null) {
            protowriter.writeString(14, this.recordingStatusErrorMessage);
        }
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("struct WebRtcCallDetail{");
        stringbuilder.append("callId=").append(this.callId);
        stringbuilder.append(", initiatorNick=").append(this.initiatorNick);
        stringbuilder.append(", initiatorName=").append(this.initiatorName);
        stringbuilder.append(", receiverNick=").append(this.receiverNick);
        stringbuilder.append(", receiverName=").append(this.receiverName);
        stringbuilder.append(", callStartedAt=").append(this.callStartedAt);
        stringbuilder.append(", callTime=").append(this.callTime);
        stringbuilder.append(", recordFileId=").append(this.recordFileId);
        stringbuilder.append(", fileAccessHash=").append(this.fileAccessHash);
        stringbuilder.append(", isUploaded=").append(this.isUploaded);
        stringbuilder.append(", recordingStatus=").append(this.recordingStatus);
        stringbuilder.append(", recordingStatusErrorMessage=").append(this.recordingStatusErrorMessage);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
