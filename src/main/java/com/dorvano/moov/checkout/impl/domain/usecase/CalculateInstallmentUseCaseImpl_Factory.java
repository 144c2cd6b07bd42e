/*
 * Supplies CalculateInstallmentUseCaseImpl objects by pairing a CheckoutRepository with a
 * CoroutineDispatcher, each taken from its own provider. get fetches both and forwards them to
 * newInstance in constructor order, repository first. create and newInstance let callers skip get.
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
public final class CalculateInstallmentUseCaseImpl_Factory implements Factory<CalculateInstallmentUseCaseImpl> {
  public final Provider<CheckoutRepository> repositoryProvider;

  /**
   * The dispatcher is passed through unchanged, and which threads it uses is decided by whatever
   * binding supplies it.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CalculateInstallmentUseCaseImpl_Factory(Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CalculateInstallmentUseCaseImpl get() {
    // Both providers are queried on every call and nothing is cached, so two calls yield two
    // distinct use case objects.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CalculateInstallmentUseCaseImpl_Factory create(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CalculateInstallmentUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static CalculateInstallmentUseCaseImpl newInstance(CheckoutRepository repository,
      CoroutineDispatcher dispatcher) {
    return new CalculateInstallmentUseCaseImpl(repository, dispatcher);
  }
}
