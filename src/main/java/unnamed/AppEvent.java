package unnamed;

/**
 * Base of the app events sent to the messaging server (app visibility, ...); each kind names
 * itself by its type id.
 */
public abstract class AppEvent extends WireMessage {
    public abstract int getTypeId();
}
