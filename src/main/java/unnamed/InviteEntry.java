package unnamed;

/**
 * One invite of InviteListResponse (field 1); its fields are kept raw.
 */
public class InviteEntry extends RawMessage {
}
