/*
 * Builds CardApplicationCourierStatusViewModel instances for Dagger from four providers: a
 * saved-state handle and three use cases. The providers are stored once, through create or the
 * constructor. On every call, get pulls one value from each provider and hands them to
 * newInstance, which calls the view model constructor directly.
 */
package com.dorvano.finance.gfcards.ui.address.courierstatus;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CompleteUpdateAddressUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CreateDebitCardApplicationUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationCompleteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardApplicationCourierStatusViewModel_Factory implements Factory<CardApplicationCourierStatusViewModel> {
  /**
   * Each field holds a provider, not a value, so every get asks it again; whether that yields a
   * shared object or a new one is up to the provider itself.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CreateDebitCardApplicationUseCase> createDebitCardApplicationUseCaseProvider;

  public final Provider<CompleteUpdateAddressUseCase> completeUpdateAddressUseCaseProvider;

  public final Provider<CreditCardApplicationCompleteUseCase> creditCardApplicationCompleteUseCaseProvider;

  public CardApplicationCourierStatusViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateDebitCardApplicationUseCase> createDebitCardApplicationUseCaseProvider,
      Provider<CompleteUpdateAddressUseCase> completeUpdateAddressUseCaseProvider,
      Provider<CreditCardApplicationCompleteUseCase> creditCardApplicationCompleteUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.createDebitCardApplicationUseCaseProvider = createDebitCardApplicationUseCaseProvider;
    this.completeUpdateAddressUseCaseProvider = completeUpdateAddressUseCaseProvider;
    this.creditCardApplicationCompleteUseCaseProvider = creditCardApplicationCompleteUseCaseProvider;
  }

  @Override
  public CardApplicationCourierStatusViewModel get() {
    // Every call produces a new view model. The values are read in the constructor's parameter
    // order, so a change to that order must be matched here and in newInstance.
    return newInstance(savedStateHandleProvider.get(), createDebitCardApplicationUseCaseProvider.get(), completeUpdateAddressUseCaseProvider.get(), creditCardApplicationCompleteUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order; it caches
   * nothing, so two calls give two separate factories.
   */
  public static CardApplicationCourierStatusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateDebitCardApplicationUseCase> createDebitCardApplicationUseCaseProvider,
      Provider<CompleteUpdateAddressUseCase> completeUpdateAddressUseCaseProvider,
      Provider<CreditCardApplicationCompleteUseCase> creditCardApplicationCompleteUseCaseProvider) {
    return new CardApplicationCourierStatusViewModel_Factory(savedStateHandleProvider, createDebitCardApplicationUseCaseProvider, completeUpdateAddressUseCaseProvider, creditCardApplicationCompleteUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers;
   * the arguments go through to the view model constructor unchanged and in the same order.
   */
  public static CardApplicationCourierStatusViewModel newInstance(
      SavedStateHandle savedStateHandle, CreateDebitCardApplicationUseCase createDebitCardApplicationUseCase,
      CompleteUpdateAddressUseCase completeUpdateAddressUseCase,
      CreditCardApplicationCompleteUseCase creditCardApplicationCompleteUseCase) {
    return new CardApplicationCourierStatusViewModel(savedStateHandle, createDebitCardApplicationUseCase, completeUpdateAddressUseCase, creditCardApplicationCompleteUseCase);
  }
}
