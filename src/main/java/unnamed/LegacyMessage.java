package unnamed;

/**
 * Base of the message contents (text, JSON, ...); each kind names itself by its type id.
 */
public abstract class LegacyMessage extends WireMessage {
    public abstract int getTypeId();
}
