package unnamed;

/**
 * The server response to EditMyPreferredLanguagesRequest; its fields are kept raw.
 */
public class EditMyPreferredLanguagesResponse extends RawMessage {
}
