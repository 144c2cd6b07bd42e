/*
 * Provides the true value behind KeyModule's key-set entry for GFDashboardActivityViewModel. It
 * forwards to KeyModule.provide rather than holding its own constant.
 */
package com.dorvano.finance.gfdashboard.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GFDashboardActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static GFDashboardActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Stateless, so a single instance from InstanceHolder is shared. That instance is created
        // when InstanceHolder is first loaded.
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return GFDashboardActivityViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final GFDashboardActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GFDashboardActivityViewModel_HiltModules_KeyModule_ProvideFactory();

        public static GFDashboardActivityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
