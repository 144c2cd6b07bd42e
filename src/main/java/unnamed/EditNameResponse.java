package unnamed;

/**
 * The server response to EditNameRequest; its fields are kept raw.
 */
public class EditNameResponse extends RawMessage {
}
