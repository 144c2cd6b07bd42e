package unnamed;

/**
 * The user an audit log content is about (field 1 of the audit contents); its fields are kept raw.
 */
public class UserInfo2 extends RawMessage {
}
