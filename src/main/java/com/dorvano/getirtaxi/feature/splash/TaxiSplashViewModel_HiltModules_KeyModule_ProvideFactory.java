/*
 * Supplies the KeyModule boolean as a Dagger Factory<Boolean>; get and provide both delegate to
 * TaxiSplashViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package com.dorvano.getirtaxi.feature.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static TaxiSplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return TaxiSplashViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holds one shared factory, built when InstanceHolder is first initialized, so every create
     * call returns that same object.
     */
    public static final class InstanceHolder {
        public static final TaxiSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiSplashViewModel_HiltModules_KeyModule_ProvideFactory();

        public static TaxiSplashViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
