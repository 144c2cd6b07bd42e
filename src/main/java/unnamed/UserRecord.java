package unnamed;

/**
 * A user peer as the server sends it (in user requests and updates); its fields are kept raw.
 */
public class UserRecord extends RawMessage {
}
