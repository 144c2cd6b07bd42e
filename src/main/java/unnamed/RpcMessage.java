package unnamed;

/**
 * A request sent to the messaging server; T is the type of its response. Each request names
 * itself by its type id.
 */
public abstract class RpcMessage<T> extends WireMessage {
    public abstract int getTypeId();
}
