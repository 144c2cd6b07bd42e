/*
 * Callbacks for connection events: per-call timeouts and disconnects, incoming packets and acks,
 * errors, and close and status reports keyed by connection id.
 */
package unnamed;

/**
 * Connection Listener.
 *
 */
public interface ConnectionListener {
    public void onTimeout(long callId);

    public void onDisconnect(long callId);

    public void onMessage(Packet packet);

    public void onAck(Packet packet);

    public void onError(long error, String detail);

    public void onClose(long connectionId, String reason);

    public void onStatus(long connectionId, int status, String message, String error);
}
