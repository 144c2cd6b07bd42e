package unnamed;

import java.io.IOException;

/**
 * Photo payload of a document message: size in pixels.
 */
public class TextPayload extends ProtoMessage {
    public final int width;
    public final int height;

    public TextPayload(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The type id and wire layout of this kind are not in the tree, so it is not read or written.
     */
    @Override
    public int getTypeId() {
        throw new UnsupportedOperationException("TextPayload: type id not known");
    }

    @Override
    public void parse(ProtoReader reader) throws IOException {
        throw new IOException("TextPayload: wire layout not known");
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        throw new IOException("TextPayload: wire layout not known");
    }
}
