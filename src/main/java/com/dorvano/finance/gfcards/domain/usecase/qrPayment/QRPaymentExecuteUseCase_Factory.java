/*
 * Supplies QRPaymentExecuteUseCase objects to the Dagger graph from a coroutine dispatcher and a
 * cards repository. create() stores the providers. get() draws one value from each and forwards
 * them to newInstance(), which calls the constructor. No scope is recorded, so every get() yields
 * a fresh use case.
 */
package com.dorvano.finance.gfcards.domain.usecase.qrPayment;

import com.dorvano.finance.gfcards.domain.repository.CardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Names the IO qualifier that one dependency is requested under; the graph needs a binding
 * carrying that qualifier to wire this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRPaymentExecuteUseCase_Factory implements Factory<QRPaymentExecuteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> cardsRepositoryProvider;

  public QRPaymentExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public QRPaymentExecuteUseCase get() {
    // The dispatcher is fetched before the repository. Each call asks both providers again rather
    // than reusing earlier values.
    return newInstance(dispatcherProvider.get(), cardsRepositoryProvider.get());
  }

  public static QRPaymentExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new QRPaymentExecuteUseCase_Factory(dispatcherProvider, cardsRepositoryProvider);
  }

  public static QRPaymentExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository cardsRepository) {
    // Arguments are passed straight to the constructor without null checks.
    return new QRPaymentExecuteUseCase(dispatcher, cardsRepository);
  }
}
