/*
 * Provides this view model's key-set entry as a Boolean. get() boxes the value from the key
 * module's provideViewModelKey, and create() returns the single instance held by the nested holder
 * class. No field is kept, so every caller can share that instance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory implements Factory<Boolean> {
    // The holder class delays creating INSTANCE until create() first touches it.
    public static final class InstanceHolder {
        public static final RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory INSTANCE = new RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory();

        public static RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory getInstance() {
            return INSTANCE;
        }
    }

    // Public and argument-free, yet create() never calls it; the factory handed out comes from the
    // holder.
    public RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory() {
        super();
    }

    @Override
    public Boolean get() {
        // Always true, taken from KeyModule.provideViewModelKey.
        return provideViewModelKey();
    }

    public static RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory create() {
        return RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory.InstanceHolder.getInstance();
    }

    // Static, so the value can be read without a factory instance; the module's result is returned
    // unchanged.
    public static boolean provideViewModelKey() {
        return RegisteredBillNicknameViewModel_HiltModules.KeyModule.provideViewModelKey();
    }
}
