/*
 * Supplies the key-set entry for LoanExecuteSuccessViewModel as a Factory<Boolean>. Both get and
 * provide defer to KeyModule.provide, which always returns true. create hands out one shared
 * stateless instance.
 */
package com.dorvano.finance.gfloans.prensentation.application.execute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanExecuteSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The primitive result of provide is autoboxed to Boolean.
        return provide();
    }

    public static LoanExecuteSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LoanExecuteSuccessViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return LoanExecuteSuccessViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is made on first use of this holder class, and JVM class initialization guarantees
     * that happens only once, without explicit locking.
     */
    public static final class InstanceHolder {
        public static final LoanExecuteSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanExecuteSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

        public static LoanExecuteSuccessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
