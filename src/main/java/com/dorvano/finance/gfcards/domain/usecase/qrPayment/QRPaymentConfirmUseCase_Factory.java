/*
 * Supplies QRPaymentConfirmUseCase objects to the Dagger graph from a coroutine dispatcher and a
 * cards repository. create() keeps the two providers. Each get() asks both providers for a value
 * and hands the pair to newInstance(), which calls the constructor. Since no scope is recorded,
 * repeated get() calls build separate use cases.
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
 * The IO qualifier listed here is the one a dependency is requested under; without a matching
 * binding the graph cannot supply this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRPaymentConfirmUseCase_Factory implements Factory<QRPaymentConfirmUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> cardsRepositoryProvider;

  public QRPaymentConfirmUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public QRPaymentConfirmUseCase get() {
    // The dispatcher provider is queried first, then the repository provider, in constructor
    // order.
    return newInstance(dispatcherProvider.get(), cardsRepositoryProvider.get());
  }

  public static QRPaymentConfirmUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new QRPaymentConfirmUseCase_Factory(dispatcherProvider, cardsRepositoryProvider);
  }

  public static QRPaymentConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository cardsRepository) {
    // Performs no checks, so null arguments reach the constructor as given.
    return new QRPaymentConfirmUseCase(dispatcher, cardsRepository);
  }
}
