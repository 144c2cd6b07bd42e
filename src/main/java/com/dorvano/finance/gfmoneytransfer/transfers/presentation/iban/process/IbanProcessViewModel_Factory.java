/*
 * Builds IbanProcessViewModel for Dagger from eight providers. The constructor and create only
 * store the providers. Each get() resolves every provider and passes the values to newInstance,
 * which calls the view model constructor with them in the same order. Whether a dependency is
 * fresh or shared depends on its own binding, but get() itself always constructs a new view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer.CustomTransferConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferConfirmUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferExecuteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class IbanProcessViewModel_Factory implements Factory<IbanProcessViewModel> {
    /**
     * Providers are held instead of values, so no dependency is resolved until get() runs; a
     * provider that throws fails only that get() call.
     */
    public final Provider<CustomTransferInitUseCase> customTransferInitUseCaseProvider;

    public final Provider<CustomTransferExecuteUseCase> customTransferExecuteUseCaseProvider;

    public final Provider<CustomTransferConfirmUseCase> customTransferConfirmUseCaseProvider;

    public final Provider<SessionStorageManager> sessionStorageManagerProvider;

    public final Provider<CustomTransferConfirmStringMapper> customTransferConfirmStringMapperProvider;

    /**
     * The provider is keyed by the full generic type, so only a signing use case bound for
     * ConfirmModel in and SuccessModel out can satisfy it.
     */
    public final Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<GFTextManager> gfTextManagerProvider;

    /**
     * Stores each provider in its same-named field without null checks; a null provider surfaces
     * only later, when get() calls it.
     */
    public IbanProcessViewModel_Factory(Provider<CustomTransferInitUseCase> customTransferInitUseCaseProvider, Provider<CustomTransferExecuteUseCase> customTransferExecuteUseCaseProvider, Provider<CustomTransferConfirmUseCase> customTransferConfirmUseCaseProvider, Provider<SessionStorageManager> sessionStorageManagerProvider, Provider<CustomTransferConfirmStringMapper> customTransferConfirmStringMapperProvider, Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<GFTextManager> gfTextManagerProvider) {
        this.customTransferInitUseCaseProvider = customTransferInitUseCaseProvider;
        this.customTransferExecuteUseCaseProvider = customTransferExecuteUseCaseProvider;
        this.customTransferConfirmUseCaseProvider = customTransferConfirmUseCaseProvider;
        this.sessionStorageManagerProvider = sessionStorageManagerProvider;
        this.customTransferConfirmStringMapperProvider = customTransferConfirmStringMapperProvider;
        this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.gfTextManagerProvider = gfTextManagerProvider;
    }

    @Override
    public IbanProcessViewModel get() {
        // Providers are called left to right, init, execute, confirm, session storage, mapper,
        // signing, saved state, text manager, so any side effects of resolution happen in that
        // order.
        return newInstance(customTransferInitUseCaseProvider.get(), customTransferExecuteUseCaseProvider.get(), customTransferConfirmUseCaseProvider.get(), sessionStorageManagerProvider.get(), customTransferConfirmStringMapperProvider.get(), transactionSignUseCaseProvider.get(), savedStateHandleProvider.get(), gfTextManagerProvider.get());
    }

    /**
     * Static form of the constructor; each call returns a new factory, unlike the key-set factory,
     * which hands out one shared instance.
     */
    public static IbanProcessViewModel_Factory create(Provider<CustomTransferInitUseCase> customTransferInitUseCaseProvider, Provider<CustomTransferExecuteUseCase> customTransferExecuteUseCaseProvider, Provider<CustomTransferConfirmUseCase> customTransferConfirmUseCaseProvider, Provider<SessionStorageManager> sessionStorageManagerProvider, Provider<CustomTransferConfirmStringMapper> customTransferConfirmStringMapperProvider, Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<GFTextManager> gfTextManagerProvider) {
        return new IbanProcessViewModel_Factory(customTransferInitUseCaseProvider, customTransferExecuteUseCaseProvider, customTransferConfirmUseCaseProvider, sessionStorageManagerProvider, customTransferConfirmStringMapperProvider, transactionSignUseCaseProvider, savedStateHandleProvider, gfTextManagerProvider);
    }

    /**
     * Lets callers that already hold resolved dependencies skip the providers; the arguments reach
     * the constructor unchanged.
     */
    public static IbanProcessViewModel newInstance(CustomTransferInitUseCase customTransferInitUseCase, CustomTransferExecuteUseCase customTransferExecuteUseCase, CustomTransferConfirmUseCase customTransferConfirmUseCase, SessionStorageManager sessionStorageManager, CustomTransferConfirmStringMapper customTransferConfirmStringMapper, TransactionSignUseCase<ConfirmModel, SuccessModel> transactionSignUseCase, SavedStateHandle savedStateHandle, GFTextManager gfTextManager) {
        return new IbanProcessViewModel(customTransferInitUseCase, customTransferExecuteUseCase, customTransferConfirmUseCase, sessionStorageManager, customTransferConfirmStringMapper, transactionSignUseCase, savedStateHandle, gfTextManager);
    }
}
