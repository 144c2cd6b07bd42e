/*
 * Builds the registered-bill nickname view model by pulling its saved state handle and its init
 * and execute use cases from Dagger providers. The static create method wraps three providers in a
 * factory, get draws one value from each per call, and newInstance hands them to the view model
 * constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.nickname.RegisteredBillExecuteNicknameUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.nickname.RegisteredBillInitNicknameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RegisteredBillNicknameViewModel_Factory implements Factory<RegisteredBillNicknameViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<RegisteredBillExecuteNicknameUseCase> executeUseCaseProvider;

    public final Provider<RegisteredBillInitNicknameUseCase> initUseCaseProvider;

    /**
     * Parameters arrive as saved state, init, execute, unlike the field order; create and
     * newInstance keep that same order.
     */
    public RegisteredBillNicknameViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<RegisteredBillInitNicknameUseCase> initUseCaseProvider, Provider<RegisteredBillExecuteNicknameUseCase> executeUseCaseProvider) {
        super();
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.initUseCaseProvider = initUseCaseProvider;
        this.executeUseCaseProvider = executeUseCaseProvider;
    }

    @Override
    public RegisteredBillNicknameViewModel get() {
        // Each call asks every provider once and builds a new view model, so whether the use cases
        // are shared depends on how the providers are bound.
        return RegisteredBillNicknameViewModel_Factory.newInstance(this.savedStateHandleProvider.get(), this.initUseCaseProvider.get(), this.executeUseCaseProvider.get());
    }

    public static RegisteredBillNicknameViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<RegisteredBillInitNicknameUseCase> initUseCaseProvider, Provider<RegisteredBillExecuteNicknameUseCase> executeUseCaseProvider) {
        return new RegisteredBillNicknameViewModel_Factory(savedStateHandleProvider, initUseCaseProvider, executeUseCaseProvider);
    }

    public static RegisteredBillNicknameViewModel newInstance(SavedStateHandle savedStateHandle, RegisteredBillInitNicknameUseCase initUseCase, RegisteredBillExecuteNicknameUseCase executeUseCase) {
        // The arguments must stay in the view model constructor's order: saved state handle, then
        // init use case, then execute use case.
        return new RegisteredBillNicknameViewModel(savedStateHandle, initUseCase, executeUseCase);
    }
}
