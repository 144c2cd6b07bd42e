package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    // The holder class delays creating INSTANCE until create() first touches it.
    public static final class InstanceHolder {
        public static final RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideFactory();

        public static RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideFactory() {
        super();
    }

    @Override
    public Boolean get() {
        // Always true, taken from KeyModule.provideViewModelKey.
        return provideKey();
    }

    public static RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return RegisteredBillNicknameViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provideKey() {
        return RegisteredBillNicknameViewModel_HiltModules.KeyModule.provideViewModelKey();
    }
}
