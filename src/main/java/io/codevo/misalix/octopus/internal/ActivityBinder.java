/*
 * Wraps an Activity by handing it straight to the BaseActivityComponent constructor.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;

public final class ActivityBinder extends BaseActivityComponent {
    public ActivityBinder(Activity activity) {
        super(activity);
    }
}
