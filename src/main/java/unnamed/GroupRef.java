package unnamed;

/**
 * A group link entry of a server response; its fields are kept raw.
 */
public class GroupRef extends RawMessage {
}
