package unnamed;

/**
 * Base of the service-action payloads carried inside messages; each kind names itself by its type
 * id.
 */
public abstract class ProtoMessage extends WireMessage {
    public abstract int getTypeId();
}
