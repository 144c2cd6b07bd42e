/*
 * Value holder that bundles an Activity, a Class object and an enabled flag; all three are set
 * once in the constructor and read either through the public final fields or through the matching
 * getters.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;

public class ActivityParams implements TimestampSource {

    public final Activity activity;
    public final boolean enabled;
    public final Class<?> activityClass;

    public ActivityParams(Activity activity, Class<?> activityClass, boolean enabled) {
        this.activity = activity;
        this.activityClass = activityClass;
        this.enabled = enabled;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }
}
