/*
 * Builds LoanClosureViewModel instances for Hilt by pulling three use cases and a SavedStateHandle
 * from providers on each get(). create wraps the providers, and get fetches the dependencies and
 * passes them to newInstance. newInstance is the one place the constructor is called, with
 * arguments in details, execute, confirm, saved-state order.
 */
package com.dorvano.finance.gfloans.prensentation.closure;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfloans.domain.usecase.closure.LoanClosureDetailsUseCase;
import com.dorvano.finance.gfloans.domain.usecase.closure.LoanConfirmClosureDetailsUseCase;
import com.dorvano.finance.gfloans.domain.usecase.closure.LoanExecuteClosureDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanClosureViewModel_Factory implements Factory<LoanClosureViewModel> {

    /**
     * The provider fields are raw types, and get casts each value to the type the constructor
     * expects; a provider of the wrong type therefore fails with ClassCastException when get runs.
     */
    public final Provider detailsUseCaseProvider;

    public final Provider executeUseCaseProvider;

    public final Provider confirmUseCaseProvider;

    public final Provider savedStateHandleProvider;

    public LoanClosureViewModel_Factory(Provider<LoanClosureDetailsUseCase> detailsUseCaseProvider, Provider<LoanExecuteClosureDetailsUseCase> executeUseCaseProvider, Provider<LoanConfirmClosureDetailsUseCase> confirmUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.detailsUseCaseProvider = detailsUseCaseProvider;
        this.executeUseCaseProvider = executeUseCaseProvider;
        this.confirmUseCaseProvider = confirmUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public LoanClosureViewModel get() {
        // Every call builds a new view model from newly fetched dependencies; the factory caches
        // no instance.
        return LoanClosureViewModel_Factory.newInstance((LoanClosureDetailsUseCase) this.detailsUseCaseProvider.get(), (LoanExecuteClosureDetailsUseCase) this.executeUseCaseProvider.get(), (LoanConfirmClosureDetailsUseCase) this.confirmUseCaseProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
    }

    public static LoanClosureViewModel_Factory create(Provider<LoanClosureDetailsUseCase> detailsUseCaseProvider, Provider<LoanExecuteClosureDetailsUseCase> executeUseCaseProvider, Provider<LoanConfirmClosureDetailsUseCase> confirmUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new LoanClosureViewModel_Factory(detailsUseCaseProvider, executeUseCaseProvider, confirmUseCaseProvider, savedStateHandleProvider);
    }

    /**
     * Arguments follow the view model constructor, with execute before confirm. Because the two
     * use cases have distinct types, swapping them at a call site is a compile error rather than a
     * silent mix-up.
     */
    public static LoanClosureViewModel newInstance(LoanClosureDetailsUseCase detailsUseCase, LoanExecuteClosureDetailsUseCase executeUseCase, LoanConfirmClosureDetailsUseCase confirmUseCase, SavedStateHandle savedStateHandle) {
        return new LoanClosureViewModel(detailsUseCase, executeUseCase, confirmUseCase, savedStateHandle);
    }
}
