/*
 * Creates TransactionStartUseCase objects from a coroutine dispatcher and a BiometricRepository,
 * each taken from a provider the factory holds. It shares its dependency types with the start-flow
 * factory but builds a different use case. create() sets up the factory, and get() resolves the
 * providers and delegates to newInstance().
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.BiometricRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionStartUseCase_Factory implements Factory<TransactionStartUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BiometricRepository> repositoryProvider;

  // Keeps the providers without null checks; a missing provider only shows up as a
  // NullPointerException inside get().
  public TransactionStartUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BiometricRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Reads the dispatcher first and the repository second, then returns a fresh use case on each
  // call.
  @Override
  public TransactionStartUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static TransactionStartUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BiometricRepository> repositoryProvider) {
    return new TransactionStartUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static TransactionStartUseCase newInstance(CoroutineDispatcher dispatcher,
      BiometricRepository repository) {
    return new TransactionStartUseCase(dispatcher, repository);
  }
}
