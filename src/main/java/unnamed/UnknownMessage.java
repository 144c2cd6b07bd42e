package unnamed;

public class UnknownMessage extends MessageWrapper {
    public UnknownMessage(ConfigSource source) {
        super(source);
    }
}
