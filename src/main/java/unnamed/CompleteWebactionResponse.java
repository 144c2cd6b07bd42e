package unnamed;

/**
 * The server response to CompleteWebactionRequest; its fields are kept raw.
 */
public class CompleteWebactionResponse extends RawMessage {
}
