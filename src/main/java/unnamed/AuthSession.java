package unnamed;

/**
 * One signed-in session of the account, as the server lists them.
 * Its fields are kept raw.
 */
public class AuthSession extends RawMessage {
}
