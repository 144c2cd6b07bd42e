package unnamed;

/**
 * The server response to SignInObsoleteRequest, SignUpRequest, StartTokenAuth, ValidatePassword,
 * ValidateTokenRequest; its fields are kept raw.
 */
public class RpcResponse extends RawMessage {
}
