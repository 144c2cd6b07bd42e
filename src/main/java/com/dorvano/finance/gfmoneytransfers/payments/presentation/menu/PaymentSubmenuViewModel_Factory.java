/*
 * Builds PaymentSubmenuViewModel for Dagger from a SavedStateHandle provider and a
 * GetSubmenusUseCase provider. get resolves both providers at call time and hands the values to
 * newInstance, which calls the constructor. create only wraps the providers, and the parameter
 * order matches the constructor throughout.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.menu;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.menu.GetSubmenusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentSubmenuViewModel_Factory implements Factory<PaymentSubmenuViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<GetSubmenusUseCase> getSubmenusUseCaseProvider;

    public PaymentSubmenuViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<GetSubmenusUseCase> getSubmenusUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.getSubmenusUseCaseProvider = getSubmenusUseCaseProvider;
    }

    @Override
    public PaymentSubmenuViewModel get() {
        // Each call constructs a new view model, asking savedStateHandleProvider first and then
        // getSubmenusUseCaseProvider.
        return newInstance(savedStateHandleProvider.get(), getSubmenusUseCaseProvider.get());
    }

    public static PaymentSubmenuViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetSubmenusUseCase> getSubmenusUseCaseProvider) {
        return new PaymentSubmenuViewModel_Factory(savedStateHandleProvider, getSubmenusUseCaseProvider);
    }

    /**
     * Usable without providers when both values are already at hand.
     */
    public static PaymentSubmenuViewModel newInstance(SavedStateHandle savedStateHandle, GetSubmenusUseCase getSubmenusUseCase) {
        return new PaymentSubmenuViewModel(savedStateHandle, getSubmenusUseCase);
    }
}
