package unnamed;

/**
 * One signed-in session of the account, as the server lists them.
 */
public class AuthSession {
}
