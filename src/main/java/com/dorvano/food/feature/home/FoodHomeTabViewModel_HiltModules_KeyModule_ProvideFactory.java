/*
 * Dagger factory for the KeyModule key-set entry. get() and the static provide both delegate to
 * KeyModule.provide, so every call yields true, and create() returns one shared instance held in a
 * nested holder class.
 */
package com.dorvano.food.feature.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodHomeTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FoodHomeTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provide() {
        return FoodHomeTabViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The nested holder's static field is initialised when the class is first used, which happens
     * on the first instance() call, without any explicit locking.
     */
    public static final class InstanceHolder {
        public static final FoodHomeTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodHomeTabViewModel_HiltModules_KeyModule_ProvideFactory();

        public static FoodHomeTabViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }
}
