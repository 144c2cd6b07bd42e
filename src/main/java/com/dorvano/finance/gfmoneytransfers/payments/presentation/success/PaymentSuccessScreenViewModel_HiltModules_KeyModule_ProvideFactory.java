package com.dorvano.finance.gfmoneytransfers.payments.presentation.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class PaymentSuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    // The holder class delays creating INSTANCE until create() first touches it.
    public static final class InstanceHolder {
        public static final PaymentSuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory();

        public static PaymentSuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public PaymentSuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory() {
        super();
    }

    @Override
    public Boolean get() {
        // Always true, taken from KeyModule.provideViewModelKey.
        return provideKey();
    }

    public static PaymentSuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PaymentSuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provideKey() {
        return PaymentSuccessScreenViewModel_HiltModules.KeyModule.provideViewModelKey();
    }
}
