/*
 * Supplies MarketLpSelectionViewModel's key-set entry to Dagger. create hands out one shared
 * instance kept in a nested holder class. get and the static provide both forward to
 * KeyModule.provide, so every call yields true.
 */
package com.dorvano.core.feature.landing.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MarketLpSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * The holder defers building the shared instance until create first touches it, and class
     * initialization makes that creation happen once.
     */
    public static final class InstanceHolder {
        public static final MarketLpSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketLpSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

        public static MarketLpSelectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    public static MarketLpSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provide() {
        return MarketLpSelectionViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive true into a Boolean, as the Factory type requires.
        return MarketLpSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }
}
