package unnamed;

/**
 * A user record of admin/role listings; its fields are kept raw.
 */
public class User2 extends RawMessage {
}
