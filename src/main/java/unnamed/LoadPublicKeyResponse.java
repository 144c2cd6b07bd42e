package unnamed;

/**
 * The server response to LoadPublicKeyRpc; its fields are kept raw.
 */
public class LoadPublicKeyResponse extends RawMessage {
}
