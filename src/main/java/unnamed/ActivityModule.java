package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

/**
 * The id of the last activity tracked.
 */
public class ActivityModule {

    private final ValueModel<Integer> current = new ValueModel<>("activity.current", 0);

    public void track(int id) {
        current.change(id);
    }
}
