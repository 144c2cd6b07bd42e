package unnamed;

public class YouTubeVideoMessage extends MessageWrapper {
    public YouTubeVideoMessage(ConfigSource source) {
        super(source);
    }
}
