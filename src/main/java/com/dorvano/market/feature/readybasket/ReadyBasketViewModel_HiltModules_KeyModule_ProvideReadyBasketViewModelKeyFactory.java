package com.dorvano.market.feature.readybasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless, so one shared instance serves every caller of create().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReadyBasketViewModel_HiltModules_KeyModule_ProvideReadyBasketViewModelKeyFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The primitive result is boxed to satisfy Factory<Boolean>.
        return provideReadyBasketViewModelKey();
    }

    public static ReadyBasketViewModel_HiltModules_KeyModule_ProvideReadyBasketViewModelKeyFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provideReadyBasketViewModelKey() {
        return ReadyBasketViewModel_HiltModules.KeyModule.provideReadyBasketViewModelKey();
    }

    /**
     * The instance is built when this holder class is first loaded, which happens on the first
     * create() call.
     */
    public static final class InstanceHolder {
        public static final ReadyBasketViewModel_HiltModules_KeyModule_ProvideReadyBasketViewModelKeyFactory INSTANCE = new ReadyBasketViewModel_HiltModules_KeyModule_ProvideReadyBasketViewModelKeyFactory();

        public static ReadyBasketViewModel_HiltModules_KeyModule_ProvideReadyBasketViewModelKeyFactory getInstance() {
            return INSTANCE;
        }
    }
}
