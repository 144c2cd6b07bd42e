package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

/**
 * Whether the app is in front of the user, as its screens report it through the messenger's
 * onAppVisible and onAppHidden. Nothing has reported it visible at start.
 */
public class AppStateModule {

    private final ValueModel<Boolean> isAppVisible = new ValueModel<>("app.visible", false);

    public ValueModel<Boolean> getIsAppVisible() {
        return isAppVisible;
    }
}
