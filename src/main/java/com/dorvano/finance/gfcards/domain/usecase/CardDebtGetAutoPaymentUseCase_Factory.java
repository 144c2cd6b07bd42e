/*
 * Creates CardDebtGetAutoPaymentUseCase instances wired to a CoroutineDispatcher and a
 * CardDebtRepository. The static create builds the factory over two providers; get() later
 * resolves them and calls newInstance, which constructs the use case with the dispatcher and the
 * repository in that order.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CardDebtGetAutoPaymentUseCase_Factory implements Factory<CardDebtGetAutoPaymentUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardDebtRepository> repositoryProvider;

  public CardDebtGetAutoPaymentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardDebtRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardDebtGetAutoPaymentUseCase get() {
    // Returns a new use case on each call; whether its repository is shared with other use cases
    // depends only on what repositoryProvider returns.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardDebtGetAutoPaymentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardDebtRepository> repositoryProvider) {
    return new CardDebtGetAutoPaymentUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct construction path that takes already-resolved values.
   */
  public static CardDebtGetAutoPaymentUseCase newInstance(CoroutineDispatcher dispatcher,
      CardDebtRepository repository) {
    return new CardDebtGetAutoPaymentUseCase(dispatcher, repository);
  }
}
