/*
 * Wraps an Activity and passes it straight to the base activity component.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;

public class ActivityHandler extends BaseActivityComponent {

    public ActivityHandler(Activity activity) {
        super(activity);
    }

}
