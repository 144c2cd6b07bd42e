package unnamed;

/**
 * The team a SendInviteRequest is sent to (field 3); its fields are kept raw.
 */
public class TeamPeer extends RawMessage {
}
