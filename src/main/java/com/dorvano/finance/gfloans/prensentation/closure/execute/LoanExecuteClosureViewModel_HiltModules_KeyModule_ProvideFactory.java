/*
 * Supplies the key-set marker for LoanExecuteClosureViewModel. get and the static provide both
 * forward to KeyModule.provide, which returns true. create always returns the same instance, since
 * the factory holds no state.
 */
package com.dorvano.finance.gfloans.prensentation.closure.execute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanExecuteClosureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return LoanExecuteClosureViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }

    public static LoanExecuteClosureViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LoanExecuteClosureViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return LoanExecuteClosureViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, on the first create call. The JVM
         * initializes it once, so every caller shares this instance.
         */
        public static final LoanExecuteClosureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanExecuteClosureViewModel_HiltModules_KeyModule_ProvideFactory();

        public static LoanExecuteClosureViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
