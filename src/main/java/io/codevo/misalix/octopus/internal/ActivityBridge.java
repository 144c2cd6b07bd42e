package io.codevo.misalix.octopus.internal;

import android.app.Activity;

/**
 * Adds nothing to BaseActivityComponent; it only forwards the activity to it.
 */
public final class ActivityBridge extends BaseActivityComponent {

    public ActivityBridge(Activity activity) {
        super(activity);
    }
}
