package unnamed;

/**
 * The server response to DoVideoCallRequest; its fields are kept raw.
 */
public class DoVideoCallResponse extends RawMessage {
}
