/*
 * Builds LoanInsuranceDetailViewModel from five providers: saved state, insurance details,
 * new-rate, cancel-confirm and cancel-execute use cases. get reads each provider once per call, in
 * that order, and passes the values to newInstance, which calls the constructor. create is a
 * static way to wrap the same five providers.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelConfirmUseCase;
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelExecuteUseCase;
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceCancelNewRateIUseCase;
import com.dorvano.finance.gfloans.domain.usecase.insurance.LoanInsuranceDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoanInsuranceDetailViewModel_Factory implements Factory<LoanInsuranceDetailViewModel> {
    /**
     * Fields are declared alphabetically, not in constructor order. Only the assignments in the
     * constructor pair each provider with its use case.
     */
    public final Provider<LoanInsuranceCancelConfirmUseCase> confirmUseCaseProvider;
    public final Provider<LoanInsuranceCancelExecuteUseCase> executeUseCaseProvider;
    public final Provider<LoanInsuranceDetailsUseCase> detailsUseCaseProvider;
    public final Provider<LoanInsuranceCancelNewRateIUseCase> newRateUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Parameters come in the order saved state, details, new rate, confirm, execute, which matches
     * the view model constructor. Reordering them needs matching changes in create and in the
     * constructor body.
     */
    public LoanInsuranceDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandle, Provider<LoanInsuranceDetailsUseCase> provider2, Provider<LoanInsuranceCancelNewRateIUseCase> provider3, Provider<LoanInsuranceCancelConfirmUseCase> provider4, Provider<LoanInsuranceCancelExecuteUseCase> provider5) {
        this.savedStateHandleProvider = savedStateHandle;
        this.detailsUseCaseProvider = provider2;
        this.newRateUseCaseProvider = provider3;
        this.confirmUseCaseProvider = provider4;
        this.executeUseCaseProvider = provider5;
    }

    public static LoanInsuranceDetailViewModel_Factory create(Provider<SavedStateHandle> savedStateHandle, Provider<LoanInsuranceDetailsUseCase> provider2, Provider<LoanInsuranceCancelNewRateIUseCase> provider3, Provider<LoanInsuranceCancelConfirmUseCase> provider4, Provider<LoanInsuranceCancelExecuteUseCase> provider5) {
        return new LoanInsuranceDetailViewModel_Factory(savedStateHandle, provider2, provider3, provider4, provider5);
    }

    @Override
    public LoanInsuranceDetailViewModel get() {
        // Each call builds a new view model. Whether the use cases are new too depends on how
        // their providers are scoped.
        return LoanInsuranceDetailViewModel_Factory.newInstance(this.savedStateHandleProvider.get(), this.detailsUseCaseProvider.get(), this.newRateUseCaseProvider.get(), this.confirmUseCaseProvider.get(), this.executeUseCaseProvider.get());
    }

    /**
     * Takes ready dependencies, so the view model can be built without providers. The argument
     * order matches the constructor.
     */
    public static LoanInsuranceDetailViewModel newInstance(SavedStateHandle savedStateHandle, LoanInsuranceDetailsUseCase loanInsuranceDetailsUseCase, LoanInsuranceCancelNewRateIUseCase loanInsuranceCancelNewRateIUseCase, LoanInsuranceCancelConfirmUseCase loanInsuranceCancelConfirmUseCase, LoanInsuranceCancelExecuteUseCase loanInsuranceCancelExecuteUseCase) {
        return new LoanInsuranceDetailViewModel(savedStateHandle, loanInsuranceDetailsUseCase, loanInsuranceCancelNewRateIUseCase, loanInsuranceCancelConfirmUseCase, loanInsuranceCancelExecuteUseCase);
    }
}
