package unnamed;

/**
 * Small preview sent with a media message: width, height and the encoded image bytes.
 */
public class ExtraData {
    public final int width;
    public final int height;
    public final byte[] data;

    public ExtraData(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getData() {
        return data;
    }
}
