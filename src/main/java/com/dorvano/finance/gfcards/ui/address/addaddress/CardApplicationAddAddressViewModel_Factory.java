/*
 * Creates CardApplicationAddAddressViewModel instances from a SavedStateHandle and five use cases.
 * The graph calls create() with six providers and keeps the factory. Each get() then reads every
 * provider once and forwards the values to newInstance(), which calls the constructor directly;
 * newInstance() can also be used with plain objects. With no scope recorded, each get() produces a
 * separate ViewModel, and any reuse is left to whoever calls get().
 */
package com.dorvano.finance.gfcards.ui.address.addaddress;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.AcceptAgreementUseCase;
import com.dorvano.finance.gfcards.domain.usecase.InitializeUpdateAddressUseCase;
import com.dorvano.finance.gfcards.domain.usecase.SummaryUpdateAddressUseCase;
import com.dorvano.finance.gfcards.domain.usecase.address.CardApplicationGetAddressListUseCase;
import com.dorvano.finance.gfcards.domain.usecase.address.CardApplicationSetAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means none of the six dependencies is requested under a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardApplicationAddAddressViewModel_Factory implements Factory<CardApplicationAddAddressViewModel> {
  // Read again on every get(), so each ViewModel receives whatever handle the provider yields at
  // that moment rather than one cached in this factory.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AcceptAgreementUseCase> acceptAgreementUseCaseProvider;

  public final Provider<CardApplicationGetAddressListUseCase> getAddressListUseCaseProvider;

  public final Provider<CardApplicationSetAddressUseCase> setAddressUseCaseProvider;

  public final Provider<InitializeUpdateAddressUseCase> initializeUpdateAddressUseCaseProvider;

  public final Provider<SummaryUpdateAddressUseCase> summaryUpdateAddressUseCaseProvider;

  public CardApplicationAddAddressViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AcceptAgreementUseCase> acceptAgreementUseCaseProvider,
      Provider<CardApplicationGetAddressListUseCase> getAddressListUseCaseProvider,
      Provider<CardApplicationSetAddressUseCase> setAddressUseCaseProvider,
      Provider<InitializeUpdateAddressUseCase> initializeUpdateAddressUseCaseProvider,
      Provider<SummaryUpdateAddressUseCase> summaryUpdateAddressUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.acceptAgreementUseCaseProvider = acceptAgreementUseCaseProvider;
    this.getAddressListUseCaseProvider = getAddressListUseCaseProvider;
    this.setAddressUseCaseProvider = setAddressUseCaseProvider;
    this.initializeUpdateAddressUseCaseProvider = initializeUpdateAddressUseCaseProvider;
    this.summaryUpdateAddressUseCaseProvider = summaryUpdateAddressUseCaseProvider;
  }

  @Override
  public CardApplicationAddAddressViewModel get() {
    // Values are drawn left to right in constructor order: handle, agreement, address list, set
    // address, initialize update, summary update. For example, if the fourth provider throws, the
    // first three values have already been resolved and no ViewModel is created.
    return newInstance(savedStateHandleProvider.get(), acceptAgreementUseCaseProvider.get(), getAddressListUseCaseProvider.get(), setAddressUseCaseProvider.get(), initializeUpdateAddressUseCaseProvider.get(), summaryUpdateAddressUseCaseProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static CardApplicationAddAddressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AcceptAgreementUseCase> acceptAgreementUseCaseProvider,
      Provider<CardApplicationGetAddressListUseCase> getAddressListUseCaseProvider,
      Provider<CardApplicationSetAddressUseCase> setAddressUseCaseProvider,
      Provider<InitializeUpdateAddressUseCase> initializeUpdateAddressUseCaseProvider,
      Provider<SummaryUpdateAddressUseCase> summaryUpdateAddressUseCaseProvider) {
    return new CardApplicationAddAddressViewModel_Factory(savedStateHandleProvider, acceptAgreementUseCaseProvider, getAddressListUseCaseProvider, setAddressUseCaseProvider, initializeUpdateAddressUseCaseProvider, summaryUpdateAddressUseCaseProvider);
  }

  // Keeps the constructor's parameter order. All six parameter types differ, so a reordered call
  // fails to compile instead of silently swapping use cases.
  public static CardApplicationAddAddressViewModel newInstance(SavedStateHandle savedStateHandle,
      AcceptAgreementUseCase acceptAgreementUseCase,
      CardApplicationGetAddressListUseCase getAddressListUseCase,
      CardApplicationSetAddressUseCase setAddressUseCase,
      InitializeUpdateAddressUseCase initializeUpdateAddressUseCase,
      SummaryUpdateAddressUseCase summaryUpdateAddressUseCase) {
    // No argument is checked for null before the constructor runs.
    return new CardApplicationAddAddressViewModel(savedStateHandle, acceptAgreementUseCase, getAddressListUseCase, setAddressUseCase, initializeUpdateAddressUseCase, summaryUpdateAddressUseCase);
  }
}
