package unnamed;

public class OpenConvMessage extends MessageWrapper {
    public OpenConvMessage(ConfigSource source) {
        super(source);
    }
}
