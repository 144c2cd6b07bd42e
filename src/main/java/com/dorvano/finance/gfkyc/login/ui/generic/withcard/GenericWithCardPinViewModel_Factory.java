/*
 * Builds GenericWithCardPinViewModel from one card PIN verification use case provider; get() pulls
 * a value from the provider and hands it to newInstance, which calls the constructor.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withcard;

import com.dorvano.finance.gfkyc.login.domain.usecase.CardPinVerifyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericWithCardPinViewModel_Factory implements Factory<GenericWithCardPinViewModel> {
  public final Provider<CardPinVerifyUseCase> cardPinVerifyUseCaseProvider;

  public GenericWithCardPinViewModel_Factory(
      Provider<CardPinVerifyUseCase> cardPinVerifyUseCaseProvider) {
    this.cardPinVerifyUseCaseProvider = cardPinVerifyUseCaseProvider;
  }

  @Override
  public GenericWithCardPinViewModel get() {
    // The provider is consulted on each call, so each view model gets whatever instance the
    // provider yields at that time.
    return newInstance(cardPinVerifyUseCaseProvider.get());
  }

  public static GenericWithCardPinViewModel_Factory create(
      Provider<CardPinVerifyUseCase> cardPinVerifyUseCaseProvider) {
    return new GenericWithCardPinViewModel_Factory(cardPinVerifyUseCaseProvider);
  }

  public static GenericWithCardPinViewModel newInstance(CardPinVerifyUseCase cardPinVerifyUseCase) {
    return new GenericWithCardPinViewModel(cardPinVerifyUseCase);
  }
}
