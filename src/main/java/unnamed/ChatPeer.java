package unnamed;

/**
 * Reference to a stored file: its id, access hash, size and name.
 */
public class ChatPeer {
    public final long fileId;
    public final long accessHash;
    public final int fileSize;
    public final String fileName;

    public ChatPeer(long fileId, long accessHash, int fileSize, String fileName) {
        this.fileId = fileId;
        this.accessHash = accessHash;
        this.fileSize = fileSize;
        this.fileName = fileName;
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
}
