package unnamed;

/**
 * The server response to CreateWebbotRequest; its fields are kept raw.
 */
public class CreateWebbotResponse extends RawMessage {
}
