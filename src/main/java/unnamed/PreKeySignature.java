package unnamed;

/**
 * One pre-key signature of a key group (repeated field); its fields are kept raw.
 */
public class PreKeySignature extends RawMessage {
}
