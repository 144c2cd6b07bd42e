package unnamed;

/**
 * Sticky bus event saying whether the splash is shown.
 */
public class SplashEvent extends BusEvent {

    public boolean show;

    public SplashEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
