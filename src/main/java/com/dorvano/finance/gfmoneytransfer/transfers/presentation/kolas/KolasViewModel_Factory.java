/*
 * Builds KolasViewModel for Dagger from a SavedStateHandle provider and a Kolas verify use case
 * provider. The providers are stored at construction. Each get() resolves both and passes them to
 * newInstance, so every call yields a new view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferVerifyKolasUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class KolasViewModel_Factory implements Factory<KolasViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<CustomTransferVerifyKolasUseCase> customTransferVerifyKolasUseCaseProvider;

    public KolasViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CustomTransferVerifyKolasUseCase> customTransferVerifyKolasUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.customTransferVerifyKolasUseCaseProvider = customTransferVerifyKolasUseCaseProvider;
    }

    @Override
    public KolasViewModel get() {
        // Resolves the saved-state provider before the use case provider, matching the
        // constructor's parameter order.
        return newInstance(savedStateHandleProvider.get(), customTransferVerifyKolasUseCaseProvider.get());
    }

    public static KolasViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<CustomTransferVerifyKolasUseCase> customTransferVerifyKolasUseCaseProvider) {
        return new KolasViewModel_Factory(savedStateHandleProvider, customTransferVerifyKolasUseCaseProvider);
    }

    /**
     * Direct construction for callers that already hold both dependencies; no provider is
     * involved.
     */
    public static KolasViewModel newInstance(SavedStateHandle savedStateHandle, CustomTransferVerifyKolasUseCase customTransferVerifyKolasUseCase) {
        return new KolasViewModel(savedStateHandle, customTransferVerifyKolasUseCase);
    }
}
