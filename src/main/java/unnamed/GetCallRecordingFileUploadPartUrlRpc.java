/*
 * Request answered by a GetCallRecordingFileUploadPartUrlResponse, carrying a part index, a part
 * count and an upload key. parse reads them from fields 1 to 3, and serialize writes them back in
 * that order with the key required.
 */
package unnamed;

import java.io.IOException;

public class GetCallRecordingFileUploadPartUrlRpc extends RpcMessage<GetCallRecordingFileUploadPartUrlResponse> {
    public static GetCallRecordingFileUploadPartUrlRpc parseFrom(byte[] data) throws IOException {
        return MessageParser.parseFromBytes(new GetCallRecordingFileUploadPartUrlRpc(), data);
    }

    // Part index
    public int partIndex;
    // Part count
    public int partCount;
    // Upload key
    public byte[] uploadKey;

    /**
     * Stores the array reference as given, so later changes to the caller's array show up in the
     * message.
     */
    public GetCallRecordingFileUploadPartUrlRpc(int partIndex, int partCount, byte[] uploadKey) {
        this.partIndex = partIndex;
        this.partCount = partCount;
        this.uploadKey = uploadKey;
    }

    public GetCallRecordingFileUploadPartUrlRpc() {

    }

    @Override
    public int getTypeId() {
        return 342;
    }

    @Override
    public void parse(ProtoReader _reader) throws IOException {
        this.partIndex = _reader.getInt(1);
        this.partCount = _reader.getInt(2);
        this.uploadKey = _reader.readBytes(3);
    }

    @Override
    public void serialize(ProtoWriter w) throws IOException {
        w.writeInt(1, this.partIndex);
        w.writeInt(2, this.partCount);
        // The key is required; serialization stops with IOException when it is null, after both
        // ints have already been written to w.
        if (this.uploadKey == null) {
            throw new IOException();
        }
        w.writeBytes(3, this.uploadKey);
    }

    @Override
    public String toString() {
        String res = "rpc GetCallRecordingFileUploadPartUrl{";
        res += "uploadKey=" + Base64Util.encode(this.uploadKey);
        res += "}";
        return res;
    }
}
