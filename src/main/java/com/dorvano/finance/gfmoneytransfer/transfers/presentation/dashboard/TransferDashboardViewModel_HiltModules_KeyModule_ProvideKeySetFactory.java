package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class TransferDashboardViewModel_HiltModules_KeyModule_ProvideKeySetFactory implements Factory<Boolean> {

    /**
     * The factory holds no state, so one shared instance is enough. create() always returns it.
     */
    public static final class InstanceHolder {
        public static final TransferDashboardViewModel_HiltModules_KeyModule_ProvideKeySetFactory INSTANCE = new TransferDashboardViewModel_HiltModules_KeyModule_ProvideKeySetFactory();

        public static TransferDashboardViewModel_HiltModules_KeyModule_ProvideKeySetFactory getInstance() {
            return INSTANCE;
        }
    }

    public static TransferDashboardViewModel_HiltModules_KeyModule_ProvideKeySetFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provideKeySet() {
        return TransferDashboardViewModel_HiltModules.KeyModule.provideKeySet();
    }

    @Override
    public Boolean get() {
        // Always true. It is boxed because this Factory is typed as Boolean.
        return Boolean.valueOf(provideKeySet());
    }
}
