package unnamed;

/**
 * Delivery state of a message, from queued on the device to read by the peer.
 */
public enum MessageState {
    PENDING,
    SENT,
    RECEIVED,
    READ,
    ERROR
}
