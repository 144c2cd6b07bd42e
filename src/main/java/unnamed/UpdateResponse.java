package unnamed;

/**
 * The server response to EditNicknameRequest; its fields are kept raw.
 */
public class UpdateResponse extends RawMessage {
}
