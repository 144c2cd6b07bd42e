/*
 * Produces CardDebtSaveAutoPaymentUseCase objects from a dispatcher provider and a
 * CardDebtRepository provider. Each get() resolves both providers and passes the results to
 * newInstance. The factory keeps no reference to the objects it creates, so the lifetime and
 * sharing of each use case are the caller's concern.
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
public final class CardDebtSaveAutoPaymentUseCase_Factory implements Factory<CardDebtSaveAutoPaymentUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardDebtRepository> repositoryProvider;

  /**
   * Captures the providers only; a dependency that cannot be produced surfaces when get() runs,
   * not here.
   */
  public CardDebtSaveAutoPaymentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardDebtRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardDebtSaveAutoPaymentUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardDebtSaveAutoPaymentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardDebtRepository> repositoryProvider) {
    return new CardDebtSaveAutoPaymentUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Forwards ready values unchanged to the use case constructor.
   */
  public static CardDebtSaveAutoPaymentUseCase newInstance(CoroutineDispatcher dispatcher,
      CardDebtRepository repository) {
    return new CardDebtSaveAutoPaymentUseCase(dispatcher, repository);
  }
}
