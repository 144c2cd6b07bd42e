/*
 * Factory for the boolean that KeyModule contributes to the view model key set. It holds no state
 * and returns KeyModule.provide, which is always true. create returns one shared instance kept in
 * InstanceHolder.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KolasProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Boxes the primitive from provide into a Boolean to satisfy Factory<Boolean>.
     */
    @Override
    public Boolean get() {
        return provide();
    }

    public static KolasProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return KolasProcessViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Nested holder so the shared instance is created only when create first touches this class.
     */
    public static final class InstanceHolder {
        public static final KolasProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolasProcessViewModel_HiltModules_KeyModule_ProvideFactory();

        public static KolasProcessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
