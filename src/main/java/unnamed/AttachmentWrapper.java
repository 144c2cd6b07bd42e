package unnamed;

public class AttachmentWrapper extends MessageWrapper {
    public AttachmentWrapper(ConfigSource source) {
        super(source);
    }
}
