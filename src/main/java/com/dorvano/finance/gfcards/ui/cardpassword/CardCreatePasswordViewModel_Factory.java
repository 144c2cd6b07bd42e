/*
 * Dagger factory that builds a CardCreatePasswordViewModel from a pin use case and an
 * encryption-key use case. The constructor and create only store the two providers. get pulls one
 * value from each provider in turn and passes both to newInstance, which calls the view model's
 * constructor.
 */
package com.dorvano.finance.gfcards.ui.cardpassword;

import com.dorvano.finance.gfcards.domain.usecase.CardPinUseCase;
import com.dorvano.finance.gfcards.domain.usecase.EncryptionKeyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardCreatePasswordViewModel_Factory implements Factory<CardCreatePasswordViewModel> {
  public final Provider<CardPinUseCase> cardPinUseCaseProvider;

  public final Provider<EncryptionKeyUseCase> encryptionKeyUseCaseProvider;

  public CardCreatePasswordViewModel_Factory(Provider<CardPinUseCase> cardPinUseCaseProvider,
      Provider<EncryptionKeyUseCase> encryptionKeyUseCaseProvider) {
    this.cardPinUseCaseProvider = cardPinUseCaseProvider;
    this.encryptionKeyUseCaseProvider = encryptionKeyUseCaseProvider;
  }

  @Override
  public CardCreatePasswordViewModel get() {
    // Nothing is cached here, so every get returns a new view model.
    return newInstance(cardPinUseCaseProvider.get(), encryptionKeyUseCaseProvider.get());
  }

  public static CardCreatePasswordViewModel_Factory create(
      Provider<CardPinUseCase> cardPinUseCaseProvider,
      Provider<EncryptionKeyUseCase> encryptionKeyUseCaseProvider) {
    return new CardCreatePasswordViewModel_Factory(cardPinUseCaseProvider, encryptionKeyUseCaseProvider);
  }

  // This method is static and uses no providers, so a caller that already holds both use cases can
  // build the view model without a factory instance.
  public static CardCreatePasswordViewModel newInstance(CardPinUseCase cardPinUseCase,
      EncryptionKeyUseCase encryptionKeyUseCase) {
    return new CardCreatePasswordViewModel(cardPinUseCase, encryptionKeyUseCase);
  }
}
