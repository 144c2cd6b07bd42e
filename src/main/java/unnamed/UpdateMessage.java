package unnamed;

/**
 * Base of the sequence updates the server pushes; each kind names itself by its type id
 * (the update header).
 */
public abstract class UpdateMessage extends WireMessage {
    public abstract int getTypeId();
}
