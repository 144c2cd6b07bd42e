/*
 * Builds the installments-and-deferrable action sheet view model from six providers. These are the
 * two simulate use cases and the two order use cases for installments and deferral, the
 * initialization use case, and the SavedStateHandle. The constructor and create only store the
 * providers. get pulls one value from each provider and passes them to newInstance, which calls
 * the view model constructor. Nothing is cached here, so each get builds a new view model.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.DeferOrderUseCase;
import com.dorvano.finance.gfcards.domain.usecase.InstallmentOrderUseCase;
import com.dorvano.finance.gfcards.domain.usecase.SimulateDeferOrderUseCase;
import com.dorvano.finance.gfcards.domain.usecase.SimulateInstallmentOrderUseCase;
import com.dorvano.finance.gfcards.domain.usecase.installmentsAndDeferrable.InstallmentsAndDeferrableInitializationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsAndDeferrableActionBottomSheetViewModel_Factory implements Factory<InstallmentsAndDeferrableActionBottomSheetViewModel> {
    /**
     * Providers are stored instead of values, so each dependency is resolved only when get runs.
     */
    public final Provider<DeferOrderUseCase> deferOrderUseCaseProvider;
    public final Provider<InstallmentsAndDeferrableInitializationUseCase> initializationUseCaseProvider;
    public final Provider<InstallmentOrderUseCase> installmentOrderUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<SimulateDeferOrderUseCase> simulateDeferOrderUseCaseProvider;
    public final Provider<SimulateInstallmentOrderUseCase> simulateInstallmentOrderUseCaseProvider;

    /**
     * The parameter order differs from the field order. create, newInstance and get all follow
     * this order: simulate installment, simulate defer, defer, installment, initialization, saved
     * state.
     */
    public InstallmentsAndDeferrableActionBottomSheetViewModel_Factory(Provider<SimulateInstallmentOrderUseCase> provider, Provider<SimulateDeferOrderUseCase> provider2, Provider<DeferOrderUseCase> provider3, Provider<InstallmentOrderUseCase> provider4, Provider<InstallmentsAndDeferrableInitializationUseCase> provider5, Provider<SavedStateHandle> provider6) {
        this.simulateInstallmentOrderUseCaseProvider = provider;
        this.simulateDeferOrderUseCaseProvider = provider2;
        this.deferOrderUseCaseProvider = provider3;
        this.installmentOrderUseCaseProvider = provider4;
        this.initializationUseCaseProvider = provider5;
        this.savedStateHandleProvider = provider6;
    }

    public static InstallmentsAndDeferrableActionBottomSheetViewModel_Factory create(Provider<SimulateInstallmentOrderUseCase> provider, Provider<SimulateDeferOrderUseCase> provider2, Provider<DeferOrderUseCase> provider3, Provider<InstallmentOrderUseCase> provider4, Provider<InstallmentsAndDeferrableInitializationUseCase> provider5, Provider<SavedStateHandle> provider6) {
        return new InstallmentsAndDeferrableActionBottomSheetViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Lets callers that already hold the dependencies build the view model without going through
     * providers.
     */
    public static InstallmentsAndDeferrableActionBottomSheetViewModel newInstance(SimulateInstallmentOrderUseCase simulateInstallmentOrderUseCase, SimulateDeferOrderUseCase simulateDeferOrderUseCase, DeferOrderUseCase deferOrderUseCase, InstallmentOrderUseCase installmentOrderUseCase, InstallmentsAndDeferrableInitializationUseCase installmentsAndDeferrableInitializationUseCase, SavedStateHandle savedStateHandle) {
        return new InstallmentsAndDeferrableActionBottomSheetViewModel(simulateInstallmentOrderUseCase, simulateDeferOrderUseCase, deferOrderUseCase, installmentOrderUseCase, installmentsAndDeferrableInitializationUseCase, savedStateHandle);
    }

    @Override
    public InstallmentsAndDeferrableActionBottomSheetViewModel get() {
        // Providers are called in constructor order; if one throws, construction stops and no view
        // model is returned.
        return newInstance(this.simulateInstallmentOrderUseCaseProvider.get(), this.simulateDeferOrderUseCaseProvider.get(), this.deferOrderUseCaseProvider.get(), this.installmentOrderUseCaseProvider.get(), this.initializationUseCaseProvider.get(), this.savedStateHandleProvider.get());
    }
}
