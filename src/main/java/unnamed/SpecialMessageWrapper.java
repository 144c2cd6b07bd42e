package unnamed;

public class SpecialMessageWrapper extends MessageWrapper {
    public SpecialMessageWrapper(ConfigSource source) {
        super(source);
    }
}
