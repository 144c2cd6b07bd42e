/*
 * Builds ConfirmOfferUseCase objects from an IO-qualified CoroutineDispatcher and a
 * CreditCardConfirmationRepository. The factory stores both Providers, resolves dispatcher then
 * repository inside get() on each call, and returns the use case newInstance constructs; create()
 * and the constructor resolve nothing.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.CreditCardConfirmationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ConfirmOfferUseCase_Factory implements Factory<ConfirmOfferUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Same repository type that ApplicationBeforeLksUseCase_Factory takes; whether one instance is
   * shared between them is decided by the graph binding, not here.
   */
  public final Provider<CreditCardConfirmationRepository> creditCardConfirmationRepositoryProvider;

  public ConfirmOfferUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardConfirmationRepository> creditCardConfirmationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.creditCardConfirmationRepositoryProvider = creditCardConfirmationRepositoryProvider;
  }

  @Override
  public ConfirmOfferUseCase get() {
    // Yields a new use case per call; this factory caches no instance.
    return newInstance(dispatcherProvider.get(), creditCardConfirmationRepositoryProvider.get());
  }

  public static ConfirmOfferUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardConfirmationRepository> creditCardConfirmationRepositoryProvider) {
    return new ConfirmOfferUseCase_Factory(dispatcherProvider, creditCardConfirmationRepositoryProvider);
  }

  public static ConfirmOfferUseCase newInstance(CoroutineDispatcher dispatcher,
      CreditCardConfirmationRepository creditCardConfirmationRepository) {
    return new ConfirmOfferUseCase(dispatcher, creditCardConfirmationRepository);
  }
}
