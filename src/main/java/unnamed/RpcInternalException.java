/*
 * An ErrorInfo with the fixed code INTERNAL_ERROR and a fixed server-error message.
 */
package unnamed;

public class RpcInternalException extends ErrorInfo {
    public RpcInternalException() {
        super("INTERNAL_ERROR", "Internal server error");
    }
}
