package unnamed;

public class SpeechMessage extends MessageWrapper {
    public SpeechMessage(ConfigSource source) {
        super(source);
    }
}
