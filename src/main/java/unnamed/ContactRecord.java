package unnamed;

/**
 * One contact of a UserContactsUpdate; its fields are kept raw.
 */
public class ContactRecord extends RawMessage {
}
