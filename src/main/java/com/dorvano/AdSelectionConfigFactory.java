/*
 * Static helper that returns a fresh AdSelectionConfig.Builder each call, with nothing set.
 */
package com.dorvano;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigFactory {
    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
