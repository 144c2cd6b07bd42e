/*
 * Builds ChangeStatementDateViewModel instances for Dagger from a saved-state handle and three
 * statement-period use cases. The factory holds only providers. get() draws one value from each
 * provider and passes them to newInstance, which calls the view model's constructor. create()
 * wraps the same four providers, and newInstance can be called directly when the dependencies are
 * already at hand.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CalculatedStatementPeriodUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CardStatementPeriodUseCase;
import com.dorvano.finance.gfcards.domain.usecase.ChangeCreditCardStatementPeriodUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeStatementDateViewModel_Factory implements Factory<ChangeStatementDateViewModel> {
  /**
   * Each provider is read on every get(), so whether the view model shares a use case with other
   * objects depends on how that provider is scoped, not on this class.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CardStatementPeriodUseCase> cardStatementPeriodUseCaseProvider;

  public final Provider<CalculatedStatementPeriodUseCase> calculatedStatementPeriodUseCaseProvider;

  public final Provider<ChangeCreditCardStatementPeriodUseCase> changeCreditCardStatementPeriodUseCaseProvider;

  public ChangeStatementDateViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardStatementPeriodUseCase> cardStatementPeriodUseCaseProvider,
      Provider<CalculatedStatementPeriodUseCase> calculatedStatementPeriodUseCaseProvider,
      Provider<ChangeCreditCardStatementPeriodUseCase> changeCreditCardStatementPeriodUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardStatementPeriodUseCaseProvider = cardStatementPeriodUseCaseProvider;
    this.calculatedStatementPeriodUseCaseProvider = calculatedStatementPeriodUseCaseProvider;
    this.changeCreditCardStatementPeriodUseCaseProvider = changeCreditCardStatementPeriodUseCaseProvider;
  }

  /**
   * Arguments are drawn in constructor order: saved state, card period, calculated period, change
   * period. Each call returns a new view model.
   */
  @Override
  public ChangeStatementDateViewModel get() {
    return newInstance(savedStateHandleProvider.get(), cardStatementPeriodUseCaseProvider.get(), calculatedStatementPeriodUseCaseProvider.get(), changeCreditCardStatementPeriodUseCaseProvider.get());
  }

  /**
   * Only constructs the factory; no provider is called until get().
   */
  public static ChangeStatementDateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardStatementPeriodUseCase> cardStatementPeriodUseCaseProvider,
      Provider<CalculatedStatementPeriodUseCase> calculatedStatementPeriodUseCaseProvider,
      Provider<ChangeCreditCardStatementPeriodUseCase> changeCreditCardStatementPeriodUseCaseProvider) {
    return new ChangeStatementDateViewModel_Factory(savedStateHandleProvider, cardStatementPeriodUseCaseProvider, calculatedStatementPeriodUseCaseProvider, changeCreditCardStatementPeriodUseCaseProvider);
  }

  /**
   * Takes the dependencies directly and bypasses the providers. The parameter order must match the
   * ChangeStatementDateViewModel constructor.
   */
  public static ChangeStatementDateViewModel newInstance(SavedStateHandle savedStateHandle,
      CardStatementPeriodUseCase cardStatementPeriodUseCase,
      CalculatedStatementPeriodUseCase calculatedStatementPeriodUseCase,
      ChangeCreditCardStatementPeriodUseCase changeCreditCardStatementPeriodUseCase) {
    return new ChangeStatementDateViewModel(savedStateHandle, cardStatementPeriodUseCase, calculatedStatementPeriodUseCase, changeCreditCardStatementPeriodUseCase);
  }
}
