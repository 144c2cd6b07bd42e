package unnamed;

/**
 * Local photo content: file descriptor, name, size, mime type, preview and size in pixels.
 */
public class TextBody extends MessageBody {
    public final String descriptor;
    public final String fileName;
    public final int fileSize;
    public final String mimeType;
    public final ChunkMessage thumb;
    public final int width;
    public final int height;

    public TextBody(String descriptor, String fileName, int fileSize, String mimeType, ChunkMessage thumb, int width, int height) {
        this.descriptor = descriptor;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.thumb = thumb;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
