package com.dorvano.finance.gfloans.prensentation.loan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LoanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static LoanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LoanDetailsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provideInstance() {
        return LoanDetailsViewModel_HiltModules.KeyModule.provideKeySetEntry();
    }

    @Override
    public Boolean get() {
        // Boxes the constant true returned by provideKeySetEntry.
        return LoanDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provideInstance();
    }

    /**
     * Holder idiom: the single instance is created on first access, and class initialization makes
     * that thread-safe.
     */
    public static final class InstanceHolder {
        public static final LoanDetailsViewModel_HiltModules_KeyModule_ProvideFactory instance = new LoanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        public static LoanDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return instance;
        }
    }
}
