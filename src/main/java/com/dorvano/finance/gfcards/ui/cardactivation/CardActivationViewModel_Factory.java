/*
 * Builds CardActivationViewModel instances for Dagger from five providers: a SavedStateHandle and
 * four card-activation use cases. create only stores the providers. Each get() call asks every
 * provider once and passes the results, in constructor order, to newInstance, which calls the view
 * model constructor. newInstance is static, so a caller that already holds the five objects can
 * build the view model without going through providers.
 */
package com.dorvano.finance.gfcards.ui.cardactivation;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.ActivationMasterpassEnrollmentUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CardActivationUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CardActivationWithToggleUseCase;
import com.dorvano.finance.gfcards.domain.usecase.InitializeCardActivationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardActivationViewModel_Factory implements Factory<CardActivationViewModel>
{
    /**
     * The provider fields are raw-typed; get() casts each result to its constructor parameter
     * type, so a mismatched provider would fail only when get() runs.
     */
    public final Provider savedStateHandleProvider;
    public final Provider initializeCardActivationUseCaseProvider;
    public final Provider cardActivationUseCaseProvider;
    public final Provider cardActivationWithToggleUseCaseProvider;
    public final Provider activationMasterpassEnrollmentUseCaseProvider;

    public CardActivationViewModel_Factory(final Provider<SavedStateHandle> savedStateHandleProvider, final Provider<InitializeCardActivationUseCase> initializeCardActivationUseCaseProvider, final Provider<CardActivationUseCase> cardActivationUseCaseProvider, final Provider<CardActivationWithToggleUseCase> cardActivationWithToggleUseCaseProvider, final Provider<ActivationMasterpassEnrollmentUseCase> activationMasterpassEnrollmentUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.initializeCardActivationUseCaseProvider = initializeCardActivationUseCaseProvider;
        this.cardActivationUseCaseProvider = cardActivationUseCaseProvider;
        this.cardActivationWithToggleUseCaseProvider = cardActivationWithToggleUseCaseProvider;
        this.activationMasterpassEnrollmentUseCaseProvider = activationMasterpassEnrollmentUseCaseProvider;
    }

    /**
     * Nothing is cached here: two get() calls produce two separate view models, each built from
     * whatever the providers return at that moment.
     */
    @Override
    public CardActivationViewModel get() {
        return newInstance((SavedStateHandle)this.savedStateHandleProvider.get(), (InitializeCardActivationUseCase)this.initializeCardActivationUseCaseProvider.get(), (CardActivationUseCase)this.cardActivationUseCaseProvider.get(), (CardActivationWithToggleUseCase)this.cardActivationWithToggleUseCaseProvider.get(), (ActivationMasterpassEnrollmentUseCase)this.activationMasterpassEnrollmentUseCaseProvider.get());
    }

    /**
     * Argument order must match the constructor: provider is the SavedStateHandle, and provider2
     * to provider5 are the initialize, activation, activation-with-toggle and Masterpass
     * enrollment use cases in that order.
     */
    public static CardActivationViewModel_Factory create(final Provider<SavedStateHandle> provider, final Provider<InitializeCardActivationUseCase> provider2, final Provider<CardActivationUseCase> provider3, final Provider<CardActivationWithToggleUseCase> provider4, final Provider<ActivationMasterpassEnrollmentUseCase> provider5) {
        return new CardActivationViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Passes its arguments straight to the constructor with no checks, so any null argument
     * reaches the view model unchanged.
     */
    public static CardActivationViewModel newInstance(final SavedStateHandle savedStateHandle, final InitializeCardActivationUseCase initializeCardActivationUseCase, final CardActivationUseCase cardActivationUseCase, final CardActivationWithToggleUseCase cardActivationWithToggleUseCase, final ActivationMasterpassEnrollmentUseCase activationMasterpassEnrollmentUseCase) {
        return new CardActivationViewModel(savedStateHandle, initializeCardActivationUseCase, cardActivationUseCase, cardActivationWithToggleUseCase, activationMasterpassEnrollmentUseCase);
    }
}
