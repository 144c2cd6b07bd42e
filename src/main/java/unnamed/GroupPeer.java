package unnamed;

/**
 * A group peer as the server sends it (in group requests and updates); its fields are kept raw.
 */
public class GroupPeer extends RawMessage {
}
