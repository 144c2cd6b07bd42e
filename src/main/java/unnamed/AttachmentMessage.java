package unnamed;

public abstract class AttachmentMessage extends LegacyMessage {
}
