/*
 * Factory for the KeyModule key-set entry. get() and provide() both delegate to
 * KeyModule.provide(), so they always yield true. create() returns one shared instance held in a
 * nested holder class.
 */
package com.dorvano.water.temp.features.basket.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WaterBasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the boolean from provide() into a Boolean.
        return provide();
    }

    public static WaterBasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Always returns the same instance. The factory has no state, so sharing it is enough.
        return WaterBasketViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return WaterBasketViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which happens on the first create()
         * call.
         */
        public static final WaterBasketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterBasketViewModel_HiltModules_KeyModule_ProvideFactory();

        public static WaterBasketViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
