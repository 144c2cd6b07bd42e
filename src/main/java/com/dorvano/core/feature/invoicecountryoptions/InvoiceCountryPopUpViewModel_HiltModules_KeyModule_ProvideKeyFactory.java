package com.dorvano.core.feature.invoicecountryoptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class InvoiceCountryPopUpViewModel_HiltModules_KeyModule_ProvideKeyFactory implements Factory<Boolean> {
    public static InvoiceCountryPopUpViewModel_HiltModules_KeyModule_ProvideKeyFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provideKey() {
        return InvoiceCountryPopUpViewModel_HiltModules.KeyModule.provideKey();
    }

    @Override
    public Boolean get() {
        // Wraps the constant true, which always gives the cached Boolean.TRUE.
        return Boolean.valueOf(provideKey());
    }

    /**
     * INSTANCE is created when this holder class initializes. The JVM performs that initialization
     * once, even across threads.
     */
    public static final class InstanceHolder {
        public static final InvoiceCountryPopUpViewModel_HiltModules_KeyModule_ProvideKeyFactory INSTANCE = new InvoiceCountryPopUpViewModel_HiltModules_KeyModule_ProvideKeyFactory();

        public static InvoiceCountryPopUpViewModel_HiltModules_KeyModule_ProvideKeyFactory getInstance() {
            return INSTANCE;
        }
    }
}
