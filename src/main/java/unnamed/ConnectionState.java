/*
 * Lifecycle states of a connection; all returns a fresh array of the five states in declaration
 * order.
 */
package unnamed;

public enum ConnectionState {
    PENDING, CONNECTING, CONNECTED, ACTIVE, DISPOSED;

    public static ConnectionState[] all() {
        return new ConnectionState[]{PENDING, CONNECTING, CONNECTED, ACTIVE, DISPOSED};
    }
}
