/*
 * Creates InitiateRecurringTokenUseCaseImpl objects from a shared CheckoutSharedRepository
 * provider and a CoroutineDispatcher provider. create captures both providers, and get resolves
 * them at call time and forwards them to newInstance. The wiring mirrors the get-recurring-token
 * factory, so both use cases reach the same repository binding.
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
 * No scope is recorded, so every get returns a fresh use case, even when the repository beneath it
 * is a singleton.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitiateRecurringTokenUseCaseImpl_Factory implements Factory<InitiateRecurringTokenUseCaseImpl> {
  public final Provider<CheckoutSharedRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public InitiateRecurringTokenUseCaseImpl_Factory(
      Provider<CheckoutSharedRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InitiateRecurringTokenUseCaseImpl get() {
    // Both providers are asked on each call, in the order the constructor expects.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static InitiateRecurringTokenUseCaseImpl_Factory create(
      Provider<CheckoutSharedRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InitiateRecurringTokenUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static InitiateRecurringTokenUseCaseImpl newInstance(CheckoutSharedRepository repository,
      CoroutineDispatcher dispatcher) {
    return new InitiateRecurringTokenUseCaseImpl(repository, dispatcher);
  }
}
