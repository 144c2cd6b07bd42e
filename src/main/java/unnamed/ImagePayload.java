package unnamed;

public abstract class ImagePayload extends ProtoMessage {
}
