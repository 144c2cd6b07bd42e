package unnamed;

/**
 * The server response to GetClusterInfoRequest; its fields are kept raw.
 */
public class GetClusterInfoResponse extends RawMessage {
}
