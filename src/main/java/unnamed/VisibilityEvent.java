package unnamed;

/**
 * Sticky bus event saying whether the messenger's screens are visible.
 */
public class VisibilityEvent extends BusEvent {

    public boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
