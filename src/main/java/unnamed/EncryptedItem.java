package unnamed;

/**
 * One encrypted item of an EncryptedBox; its fields are kept raw.
 */
public class EncryptedItem extends RawMessage {
}
