package unnamed;

/**
 * Small preview of a file: width, height and the preview bytes.
 */
public class AvcConfig {
    public final int width;
    public final int height;
    public final byte[] data;

    public AvcConfig(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
