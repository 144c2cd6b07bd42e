/*
 * Supplies the boolean key-set entry for LoanDocumentsViewModel as a Factory. get and provide both
 * defer to KeyModule.provide, which always yields true. create returns one shared instance, since
 * the factory holds no state.
 */
package com.dorvano.finance.gfloans.prensentation.application.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive true from provide into a Boolean.
        return provide();
    }

    public static LoanDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return LoanDocumentsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return LoanDocumentsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built when the holder class is first used, and JVM class initialization runs
     * that only once, without explicit locking.
     */
    public static final class InstanceHolder {
        public static final LoanDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();

        public static LoanDocumentsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
