/*
 * Interface for one holder that hands out the Android Context and the shared helper objects that
 * other code fetches.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

public interface AppComponents {

    Context getContext();

    RuntimeContext getRequestFactory();

    ActivityLauncher getNetworkConfig();

    XorFileStore getSettings();

    ActivityProvider getActivityProvider();

    PreferenceStore getCertificateStore();

    JsonCallback getCallback();
}
