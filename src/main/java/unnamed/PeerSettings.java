package unnamed;

/**
 * The sender's peer settings carried by an Offer (field 3); its fields are kept raw.
 */
public class PeerSettings extends RawMessage {
}
