package unnamed;

/**
 * The attributes of a message (MessageContainer field 8); its fields are kept raw.
 */
public class MessageAttributes extends RawMessage {
}
