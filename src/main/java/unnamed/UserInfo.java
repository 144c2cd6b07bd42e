package unnamed;

/**
 * A user as the server answers a user search or lookup.
 */
public class UserInfo {
}
