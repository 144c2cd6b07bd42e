package unnamed;

/**
 * The server response to GetIntegrationTokenRequest; its fields are kept raw.
 */
public class IntegrationTokenResponse extends RawMessage {
}
