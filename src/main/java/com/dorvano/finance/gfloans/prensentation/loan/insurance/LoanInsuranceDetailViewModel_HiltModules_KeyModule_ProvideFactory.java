package com.dorvano.finance.gfloans.prensentation.loan.insurance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LoanInsuranceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static LoanInsuranceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LoanInsuranceDetailViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provideInstance() {
        return LoanInsuranceDetailViewModel_HiltModules.KeyModule.provideKeySetEntry();
    }

    @Override
    public Boolean get() {
        // Boxes the constant true returned by provideKeySetEntry.
        return LoanInsuranceDetailViewModel_HiltModules_KeyModule_ProvideFactory.provideInstance();
    }

    /**
     * Holder idiom: the instance is created on first access, and class initialization makes that
     * thread-safe.
     */
    public static final class InstanceHolder {
        public static final LoanInsuranceDetailViewModel_HiltModules_KeyModule_ProvideFactory instance = new LoanInsuranceDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        public static LoanInsuranceDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return instance;
        }
    }
}
