/*
 * Builds CardApplicationAgreementViewModel from a SavedStateHandle provider and a
 * CardApplicationInformationTextUseCase provider. get() resolves both providers when it is called
 * and hands the values to newInstance, which invokes the constructor. create wraps the two
 * providers in a new factory on each call.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.CardApplicationInformationTextUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardApplicationAgreementViewModel_Factory implements Factory<CardApplicationAgreementViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CardApplicationInformationTextUseCase> informationTextUseCaseProvider;

  public CardApplicationAgreementViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardApplicationInformationTextUseCase> informationTextUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.informationTextUseCaseProvider = informationTextUseCaseProvider;
  }

  @Override
  public CardApplicationAgreementViewModel get() {
    // Here the saved state comes first and the use case second, matching this view model's
    // constructor. The virtual card factory puts its SavedStateHandle last.
    return newInstance(savedStateHandleProvider.get(), informationTextUseCaseProvider.get());
  }

  public static CardApplicationAgreementViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardApplicationInformationTextUseCase> informationTextUseCaseProvider) {
    return new CardApplicationAgreementViewModel_Factory(savedStateHandleProvider, informationTextUseCaseProvider);
  }

  public static CardApplicationAgreementViewModel newInstance(SavedStateHandle savedStateHandle,
      CardApplicationInformationTextUseCase informationTextUseCase) {
    return new CardApplicationAgreementViewModel(savedStateHandle, informationTextUseCase);
  }
}
