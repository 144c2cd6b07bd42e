package unnamed;

/**
 * The server response to StartDomainAgentUserTokenAuthRpc; its fields are kept raw.
 */
public class StartDomainAgentUserTokenAuthResponse extends RawMessage {
}
