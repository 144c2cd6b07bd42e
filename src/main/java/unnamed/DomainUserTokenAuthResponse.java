package unnamed;

/**
 * The server response to StartDomainUserTokenAuthRequest; its fields are kept raw.
 */
public class DomainUserTokenAuthResponse extends RawMessage {
}
