package unnamed;

/**
 * A file kept on the server, named by its file reference.
 */
public class FileSource {
    private final ChatPeer fileReference;

    public FileSource(ChatPeer fileReference) {
        this.fileReference = fileReference;
    }

    public ChatPeer getFileReference() {
        return fileReference;
    }
}
