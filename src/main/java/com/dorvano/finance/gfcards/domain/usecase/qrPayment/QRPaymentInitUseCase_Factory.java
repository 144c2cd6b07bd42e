/*
 * Supplies QRPaymentInitUseCase objects to the Dagger graph from a coroutine dispatcher and a
 * cards repository. create() keeps the two providers. Each get() requests a value from both and
 * passes them to newInstance(), which calls the constructor. With no scope recorded, each get()
 * produces a distinct use case.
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
 * The IO qualifier recorded here marks the binding that one dependency is requested under; the
 * graph must provide it for this factory to be built.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRPaymentInitUseCase_Factory implements Factory<QRPaymentInitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> cardsRepositoryProvider;

  public QRPaymentInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public QRPaymentInitUseCase get() {
    // Both providers are queried on every call, the dispatcher first.
    return newInstance(dispatcherProvider.get(), cardsRepositoryProvider.get());
  }

  public static QRPaymentInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new QRPaymentInitUseCase_Factory(dispatcherProvider, cardsRepositoryProvider);
  }

  public static QRPaymentInitUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository cardsRepository) {
    // Null arguments are not checked here and reach the constructor unchanged.
    return new QRPaymentInitUseCase(dispatcher, cardsRepository);
  }
}
