package unnamed;

/**
 * The server response to MakeUserAdminRequest; its fields are kept raw.
 */
public class MakeUserAdminResponse extends RawMessage {
}
