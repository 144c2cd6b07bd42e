package unnamed;

/**
 * A related team of InviteListResponse (field 4); its fields are kept raw.
 */
public class TeamRef extends RawMessage {
}
