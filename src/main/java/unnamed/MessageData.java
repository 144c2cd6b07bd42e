package unnamed;

import java.io.IOException;

/**
 * Stored form of a message's content; MessageWrapper.create picks the wrapper from the subclass.
 */
public abstract class MessageData extends WireMessage {

    /**
     * Which stored bytes make a FormatTrackHolder and which a ConfigSource is not in the tree, so
     * stored content is not read back.
     */
    public static MessageData fromBytes(byte[] data) throws IOException {
        throw new IOException("MessageData: stored layout not known");
    }
}
