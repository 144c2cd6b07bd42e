/*
 * Supplies the KeyModule binding to Dagger; get returns KeyModule.provide, which is always true.
 * The factory holds no state, so create hands out one shared instance from InstanceHolder, whose
 * class initializes on first use.
 */
package com.dorvano.core.feature.datamanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DataManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static DataManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DataManagementViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * This nested holder defers creating INSTANCE until create first touches it.
     */
    public static final class InstanceHolder {
        public static final DataManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataManagementViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
