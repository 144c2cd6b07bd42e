package unnamed;

/**
 * The server response to MessageSearch; its fields are kept raw.
 */
public class MessageSearchResult extends RawMessage {
}
