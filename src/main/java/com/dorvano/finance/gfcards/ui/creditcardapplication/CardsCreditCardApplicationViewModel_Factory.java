/*
 * Builds CardsCreditCardApplicationViewModel from an init use case and a scoring use case, each
 * supplied through a Dagger Provider. The providers are stored when the factory is constructed.
 * Each get() call asks both providers for a value and passes the two results to newInstance.
 * Whether the use cases are shared between view models depends on how their providers are scoped.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication;

import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationInitUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationScoringUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardsCreditCardApplicationViewModel_Factory implements Factory<CardsCreditCardApplicationViewModel> {
  public final Provider<CreditCardApplicationInitUseCase> initUseCaseProvider;

  public final Provider<CreditCardApplicationScoringUseCase> scoringUseCaseProvider;

  public CardsCreditCardApplicationViewModel_Factory(
      Provider<CreditCardApplicationInitUseCase> initUseCaseProvider,
      Provider<CreditCardApplicationScoringUseCase> scoringUseCaseProvider) {
    this.initUseCaseProvider = initUseCaseProvider;
    this.scoringUseCaseProvider = scoringUseCaseProvider;
  }

  @Override
  public CardsCreditCardApplicationViewModel get() {
    // Both providers are read on every call, not at construction, so each get() builds a new view
    // model and no use case is resolved until one is needed.
    return newInstance(initUseCaseProvider.get(), scoringUseCaseProvider.get());
  }

  public static CardsCreditCardApplicationViewModel_Factory create(
      Provider<CreditCardApplicationInitUseCase> initUseCaseProvider,
      Provider<CreditCardApplicationScoringUseCase> scoringUseCaseProvider) {
    return new CardsCreditCardApplicationViewModel_Factory(initUseCaseProvider, scoringUseCaseProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both use cases.
   */
  public static CardsCreditCardApplicationViewModel newInstance(
      CreditCardApplicationInitUseCase initUseCase,
      CreditCardApplicationScoringUseCase scoringUseCase) {
    return new CardsCreditCardApplicationViewModel(initUseCase, scoringUseCase);
  }
}
