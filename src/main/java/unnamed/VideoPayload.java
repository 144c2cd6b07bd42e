package unnamed;

/**
 * Voice payload of a document message; the duration is in milliseconds.
 */
public abstract class VideoPayload extends ProtoMessage {
    public abstract int getDuration();
}
