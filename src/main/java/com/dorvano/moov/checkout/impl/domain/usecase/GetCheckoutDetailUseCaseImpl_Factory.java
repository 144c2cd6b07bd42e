/*
 * Supplies GetCheckoutDetailUseCaseImpl objects by combining a CheckoutRepository and a
 * CoroutineDispatcher drawn from two stored providers. get resolves both on each call and passes
 * them to newInstance, which invokes the constructor. create wraps existing providers, while
 * newInstance skips them altogether.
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
public final class GetCheckoutDetailUseCaseImpl_Factory implements Factory<GetCheckoutDetailUseCaseImpl> {
  public final Provider<CheckoutRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCheckoutDetailUseCaseImpl_Factory(Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCheckoutDetailUseCaseImpl get() {
    // No instance is kept between calls, so sharing a repository or dispatcher across use cases
    // depends entirely on the providers.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCheckoutDetailUseCaseImpl_Factory create(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCheckoutDetailUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetCheckoutDetailUseCaseImpl newInstance(CheckoutRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetCheckoutDetailUseCaseImpl(repository, dispatcher);
  }
}
