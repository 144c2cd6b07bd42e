/*
 * Builds GetRecurringTokenUseCaseImpl objects from a CheckoutSharedRepository and a
 * CoroutineDispatcher, each drawn from its own Provider. create stores the two providers once. get
 * then resolves both on every call and delegates to newInstance, which calls the constructor
 * directly.
 */
package com.dorvano.moov.checkout.shared.domain.usecase;

import com.dorvano.moov.checkout.shared.domain.repository.CheckoutSharedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope marks the binding as unscoped, so each get yields a new use-case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecurringTokenUseCaseImpl_Factory implements Factory<GetRecurringTokenUseCaseImpl> {
  public final Provider<CheckoutSharedRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRecurringTokenUseCaseImpl_Factory(
      Provider<CheckoutSharedRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRecurringTokenUseCaseImpl get() {
    // Arguments keep the constructor's order: repository first, then dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRecurringTokenUseCaseImpl_Factory create(
      Provider<CheckoutSharedRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRecurringTokenUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Calls the constructor with no providers involved, so code that already holds both objects can
   * build the use case directly.
   */
  public static GetRecurringTokenUseCaseImpl newInstance(CheckoutSharedRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRecurringTokenUseCaseImpl(repository, dispatcher);
  }
}
