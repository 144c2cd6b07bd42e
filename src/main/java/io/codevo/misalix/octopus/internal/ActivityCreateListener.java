package io.codevo.misalix.octopus.internal;

import android.os.Bundle;

import io.codevo.misalix.octopus.OctopusActivity;

/**
 * Called with the activity and its saved-state bundle when the activity is created.
 */
public interface ActivityCreateListener {
    void onCreate(OctopusActivity activity, Bundle bundle);
}
