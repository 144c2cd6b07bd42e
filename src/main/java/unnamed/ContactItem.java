package unnamed;

/**
 * A contact entry as the server sends it (in searches, history and updates); its fields are kept raw.
 */
public class ContactItem extends RawMessage {
}
