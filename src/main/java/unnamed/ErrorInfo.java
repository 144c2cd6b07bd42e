package unnamed;

/**
 * An error answered by the server: a tag naming it, and its message.
 */
public class ErrorInfo extends Exception {
    private final String tag;

    public ErrorInfo(String tag, String message) {
        super(message);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
