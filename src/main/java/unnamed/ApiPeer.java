package unnamed;

/**
 * The peer of a MessageReadUpdate or ChatArchiveUpdate (field 1); its fields are kept raw.
 */
public class ApiPeer extends RawMessage {
}
