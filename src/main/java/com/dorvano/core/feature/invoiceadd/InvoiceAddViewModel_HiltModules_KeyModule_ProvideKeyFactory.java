package com.dorvano.core.feature.invoiceadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class InvoiceAddViewModel_HiltModules_KeyModule_ProvideKeyFactory implements Factory<Boolean> {
    public static InvoiceAddViewModel_HiltModules_KeyModule_ProvideKeyFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provideKey() {
        return InvoiceAddViewModel_HiltModules.KeyModule.provideKey();
    }

    @Override
    public Boolean get() {
        // Boxes the constant true, which always yields the shared Boolean.TRUE.
        return Boolean.valueOf(provideKey());
    }

    /**
     * INSTANCE is built when this holder class first initializes. JVM class initialization makes
     * that happen once across threads.
     */
    public static final class InstanceHolder {
        public static final InvoiceAddViewModel_HiltModules_KeyModule_ProvideKeyFactory INSTANCE = new InvoiceAddViewModel_HiltModules_KeyModule_ProvideKeyFactory();

        public static InvoiceAddViewModel_HiltModules_KeyModule_ProvideKeyFactory getInstance() {
            return INSTANCE;
        }
    }
}
