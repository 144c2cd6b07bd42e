package unnamed;

/**
 * An event on the messenger's event bus; listeners subscribe by its type.
 */
public abstract class BusEvent {
    public String getType() {
        return getClass().getSimpleName();
    }
}
