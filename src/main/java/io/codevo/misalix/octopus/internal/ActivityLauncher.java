/*
 * Contract pairing an identifier, typed as KeyValueStore, with a factory that builds an
 * OctopusLauncher.Builder for a given Activity.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;

public interface ActivityLauncher {

    KeyValueStore getId();

    OctopusLauncher.Builder createLauncher(Activity activity);
}
