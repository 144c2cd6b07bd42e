/*
 * Supplies QRPaymentCheckProductsUseCase objects to the Dagger graph, built from a coroutine
 * dispatcher and a cards repository. create() stores the two providers. get() then draws one value
 * from each provider and passes them to newInstance(), which calls the constructor. With no scope
 * recorded, every get() returns a new use case.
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
 * Lists the IO qualifier under which one dependency is requested; the graph must hold a binding
 * with that qualifier for this factory to be wired.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRPaymentCheckProductsUseCase_Factory implements Factory<QRPaymentCheckProductsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> cardsRepositoryProvider;

  public QRPaymentCheckProductsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public QRPaymentCheckProductsUseCase get() {
    // The dispatcher is fetched before the repository, matching the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), cardsRepositoryProvider.get());
  }

  public static QRPaymentCheckProductsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new QRPaymentCheckProductsUseCase_Factory(dispatcherProvider, cardsRepositoryProvider);
  }

  public static QRPaymentCheckProductsUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository cardsRepository) {
    // Arguments are passed through without null checks.
    return new QRPaymentCheckProductsUseCase(dispatcher, cardsRepository);
  }
}
