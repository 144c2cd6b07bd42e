/*
 * Builds LoanDetailsViewModel instances from three providers. Each call to get pulls one value
 * from the saved-state, use case and auto-refresh providers in that order and passes them through
 * newInstance to the constructor. create is a static way to wrap the same providers.
 */
package com.dorvano.finance.gfloans.prensentation.loan;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfloans.domain.usecase.loan.LoanDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoanDetailsViewModel_Factory implements Factory<LoanDetailsViewModel> {
    public final Provider<AutoRefreshManager> managerProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<LoanDetailsUseCase> useCaseProvider;

    /**
     * Parameters come in the order saved state, use case, manager. This differs from the field
     * declaration order, so callers must follow the parameters, not the fields.
     */
    public LoanDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandle, Provider<LoanDetailsUseCase> provider2, Provider<AutoRefreshManager> provider3) {
        this.savedStateHandleProvider = savedStateHandle;
        this.useCaseProvider = provider2;
        this.managerProvider = provider3;
    }

    public static LoanDetailsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandle, Provider<LoanDetailsUseCase> provider2, Provider<AutoRefreshManager> provider3) {
        return new LoanDetailsViewModel_Factory(savedStateHandle, provider2, provider3);
    }

    @Override
    public LoanDetailsViewModel get() {
        return LoanDetailsViewModel_Factory.newInstance(this.savedStateHandleProvider.get(), this.useCaseProvider.get(), this.managerProvider.get());
    }

    /**
     * Takes ready dependencies and no providers, so a view model can be built directly. get also
     * goes through here, so both paths share one constructor call.
     */
    public static LoanDetailsViewModel newInstance(SavedStateHandle savedStateHandle, LoanDetailsUseCase loanDetailsUseCase, AutoRefreshManager autoRefreshManager) {
        return new LoanDetailsViewModel(savedStateHandle, loanDetailsUseCase, autoRefreshManager);
    }
}
