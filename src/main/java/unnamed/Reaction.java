package unnamed;

/**
 * One reaction to a message; its fields are kept raw.
 */
public class Reaction extends RawMessage {
}
