package unnamed;

/**
 * Base of the update messages the server pushes; each kind names itself by its type id.
 */
public abstract class ProtoMessage2 extends WireMessage {
    public abstract int getTypeId();
}
