/*
 * Factory for the key-set entry that KeyModule supplies for LoanClosureViewModel. get and provide
 * both return the true from KeyModule.provide, and create always hands out the one shared instance
 * held by InstanceHolder.
 */
package com.dorvano.finance.gfloans.prensentation.closure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanClosureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return LoanClosureViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }

    public static LoanClosureViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LoanClosureViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return LoanClosureViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder defers creating INSTANCE until create first touches it. JVM class initialization
     * then runs that creation once and makes the instance visible to every thread.
     */
    public static final class InstanceHolder {
        public static final LoanClosureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanClosureViewModel_HiltModules_KeyModule_ProvideFactory();

        public static LoanClosureViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
