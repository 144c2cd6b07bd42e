package unnamed;

public class GenericTemplateMessage extends MessageWrapper {
    public GenericTemplateMessage(ConfigSource source) {
        super(source);
    }
}
