package unnamed;

/**
 * Document content. A received document is backed by a FileSource over its file reference; a local
 * one has no FileSource.
 */
public class AudioMessageWrapper extends MessageWrapper {
    public FileSource fileSource;
    public String fileName;

    public AudioMessageWrapper(FormatTrackHolder holder) {
        super(holder);
    }

    /**
     * The content must be a LegacyBody, or the cast throws ClassCastException.
     */
    public AudioMessageWrapper(ConfigSource source) {
        super(source);
        LegacyBody body = (LegacyBody) source.getContent();
        fileName = body.getFileName();
        fileSource = new FileSource(new ChatPeer(body.getFileId(), body.getAccessHash(), body.getFileSize(), body.getFileName()));
    }

    public FileSource getFileSource() {
        return fileSource;
    }

    public String getFileName() {
        return fileName;
    }
}
