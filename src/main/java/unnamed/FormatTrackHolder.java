package unnamed;

import java.io.IOException;

/**
 * Content kept on this device: one local body.
 */
public class FormatTrackHolder extends MessageData {
    public final MessageBody content;

    public FormatTrackHolder(MessageBody content) {
        this.content = content;
    }

    public MessageBody getContent() {
        return content;
    }

    /**
     * The wire layout of this container is not in the tree, so it is not read or written.
     */
    @Override
    public void parse(ProtoReader reader) throws IOException {
        throw new IOException("FormatTrackHolder: wire layout not known");
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        throw new IOException("FormatTrackHolder: wire layout not known");
    }
}
