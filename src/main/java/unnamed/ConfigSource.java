package unnamed;

import java.io.IOException;

/**
 * Content received from the server: one message.
 */
public class ConfigSource extends MessageData {
    public final LegacyMessage content;

    public ConfigSource(LegacyMessage content) {
        this.content = content;
    }

    public LegacyMessage getContent() {
        return content;
    }

    /**
     * The wire layout of this container is not in the tree, so it is not read or written.
     */
    @Override
    public void parse(ProtoReader reader) throws IOException {
        throw new IOException("ConfigSource: wire layout not known");
    }

    @Override
    public void serialize(ProtoWriter writer) throws IOException {
        throw new IOException("ConfigSource: wire layout not known");
    }
}
