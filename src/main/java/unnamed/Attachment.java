package unnamed;

/**
 * One file attachment (GetFileUrl field 4); its fields are kept raw.
 */
public class Attachment extends RawMessage {
}
