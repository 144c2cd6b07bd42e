/*
 * Callback for an activity result, handed the OctopusActivity along with its request code, result
 * code and data Intent.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Intent;

import io.codevo.misalix.octopus.OctopusActivity;

public interface ActivityResultListener {

    public abstract void onActivityResult(OctopusActivity activity, int requestCode,
                                          int resultCode, Intent data);
}
