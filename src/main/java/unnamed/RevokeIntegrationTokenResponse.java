package unnamed;

/**
 * The server response to RevokeIntegrationTokenRequest; its fields are kept raw.
 */
public class RevokeIntegrationTokenResponse extends RawMessage {
}
