package unnamed;

/**
 * A bus event that names its own type.
 */
public abstract class Event extends BusEvent {
    @Override
    public abstract String getType();
}
