package unnamed;

/**
 * One encrypted message of GetDifference; its fields are kept raw.
 */
public class EncryptedMessage extends RawMessage {
}
