package com.dorvano.finance.gfdob.presentation.products.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ProductAccountViewModel_HiltModules_KeyModule_ProvideKeyFactory implements Factory<Boolean> {
    // Always returns the one shared instance; the factory holds no state, so one instance serves
    // every caller.
    public static ProductAccountViewModel_HiltModules_KeyModule_ProvideKeyFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provideKey() {
        return ProductAccountViewModel_HiltModules.KeyModule.provideKey();
    }

    @Override
    public Boolean get() {
        // Always true, because the entry only marks the class as present in the key set.
        return Boolean.valueOf(provideKey());
    }

    public static final class InstanceHolder {
        public static final ProductAccountViewModel_HiltModules_KeyModule_ProvideKeyFactory instance = new ProductAccountViewModel_HiltModules_KeyModule_ProvideKeyFactory();

        public static ProductAccountViewModel_HiltModules_KeyModule_ProvideKeyFactory getInstance() {
            return instance;
        }
    }
}
