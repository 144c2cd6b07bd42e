/*
 * Supplies ConfirmCheckoutUseCaseImpl objects for injection. The factory stores a repository
 * provider and a dispatcher provider, and get draws one of each and builds the use case through
 * newInstance. The static create and newInstance mirror these steps for callers holding the
 * providers or the values directly.
 */
package com.dorvano.moov.checkout.impl.domain.usecase;

import com.dorvano.moov.checkout.impl.domain.repository.CheckoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmCheckoutUseCaseImpl_Factory implements Factory<ConfirmCheckoutUseCaseImpl> {
  public final Provider<CheckoutRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ConfirmCheckoutUseCaseImpl_Factory(Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfirmCheckoutUseCaseImpl get() {
    // The repository is requested before the dispatcher, matching the constructor's parameter
    // order, and a fresh use case is returned each time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ConfirmCheckoutUseCaseImpl_Factory create(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConfirmCheckoutUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ConfirmCheckoutUseCaseImpl newInstance(CheckoutRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ConfirmCheckoutUseCaseImpl(repository, dispatcher);
  }
}
