/*
 * An ErrorInfo with the fixed code CONNECTION_ERROR for an unreachable server.
 */
package unnamed;

public class RpcConnectionException extends ErrorInfo {
    public RpcConnectionException() {
        super("CONNECTION_ERROR", "Unable to connect to the server");
    }
}
