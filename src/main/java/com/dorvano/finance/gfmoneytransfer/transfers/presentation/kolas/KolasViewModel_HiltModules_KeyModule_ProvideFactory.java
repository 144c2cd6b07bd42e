/*
 * Dagger factory for the Kolas key-set entry; both get() and provide() delegate to
 * KolasViewModel_HiltModules.KeyModule.provide, and create() hands back one stateless shared
 * instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class KolasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static KolasViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return KolasViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holds the single factory, created when this nested class is first initialized, so every
     * create() call returns the same object.
     */
    public static final class InstanceHolder {
        public static final KolasViewModel_HiltModules_KeyModule_ProvideFactory instance = new KolasViewModel_HiltModules_KeyModule_ProvideFactory();

        public static KolasViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return instance;
        }
    }
}
