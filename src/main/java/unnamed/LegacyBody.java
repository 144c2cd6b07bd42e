package unnamed;

import java.io.IOException;

/**
 * Document message: file id, access hash, size, name, mime type, preview and the kind payload
 * (photo, video, voice or none).
 */
public class LegacyBody extends LegacyMessage {
    public final long fileId;
    public final long accessHash;
    public final int fileSize;
    public final String fileName;
    public final String mimeType;
    public final AvcConfig thumb;
    public final ProtoMessage payload;

    public LegacyBody(long fileId, long accessHash, int fileSize, String fileName, String mimeType, AvcConfig thumb, ProtoMessage payload) {
        this.fileId = fileId;
        this.accessHash = accessHash;
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.thumb = thumb;
        this.payload = payload;
    }

    public long getFileId() {
        return fileId;
    }

    public long getAccessHash() {
        return accessHash;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public ProtoMessage getPayload() {
        return payload;
    }

    /**
     * The type id and wire layout of this kind are not in the tree, so it is not read or written.
     */
    @Override
    public int getTypeId() {
        throw new UnsupportedOperationException("LegacyBody: type id not known");
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        throw new IOException("LegacyBody: wire layout not known");
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        throw new IOException("LegacyBody: wire layout not known");
    }
}
