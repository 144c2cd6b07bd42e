/*
 * Dagger factory for KeyModule's key-set entry. get() and provide() both return the true from
 * IbanProcessViewModel_HiltModules.KeyModule.provide. The factory holds no state, so create()
 * returns one shared instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class IbanProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static IbanProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return IbanProcessViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * As a nested holder, its single instance is built when InstanceHolder is first initialized,
     * which happens on the first create() or getInstance() call.
     */
    public static final class InstanceHolder {
        public static final IbanProcessViewModel_HiltModules_KeyModule_ProvideFactory instance = new IbanProcessViewModel_HiltModules_KeyModule_ProvideFactory();

        public static IbanProcessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return instance;
        }
    }
}
