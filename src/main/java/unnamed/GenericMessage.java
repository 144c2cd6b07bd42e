package unnamed;

/**
 * JSON content whose dataType has no wrapper of its own.
 */
public class GenericMessage extends MessageWrapper {
    public String rawJson;

    public GenericMessage(ConfigSource source) {
        super(source);
        rawJson = ((JsonMessage) source.getContent()).getJson();
    }

    public String getRawJson() {
        return rawJson;
    }
}
