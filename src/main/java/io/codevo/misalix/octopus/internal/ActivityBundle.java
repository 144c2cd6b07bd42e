package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.os.Bundle;

/**
 * Immutable value object that pairs an {@link Activity} with its associated {@link Bundle}.
 */
public final class ActivityBundle extends BaseActivityComponent {
    public final Bundle bundle;

    public ActivityBundle(Activity activity, Bundle bundle) {
        super(activity);
        // Stored as given, without copying, so later changes to the bundle show through
        // getBundle().
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
