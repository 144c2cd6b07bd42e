package unnamed;

/**
 * One public group of PublicGroupsTuple (field 1); its fields are kept raw.
 */
public class PublicGroup extends RawMessage {
}
