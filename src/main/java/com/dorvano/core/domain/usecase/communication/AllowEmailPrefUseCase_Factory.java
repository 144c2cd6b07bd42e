/*
 * Builds AllowEmailPrefUseCase objects for Dagger from a coroutine dispatcher and a
 * ClientRepository, each held behind its own Provider. The constructor or create() stores both
 * providers once. Every get() then asks each provider for a value and passes the two values to
 * newInstance(), which calls the use case constructor.
 */
package com.dorvano.core.domain.usecase.communication;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so nothing here caches the built object. The qualifier entry names the
 * dispatcher binding that dispatcherProvider is expected to supply.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllowEmailPrefUseCase_Factory implements Factory<AllowEmailPrefUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> repositoryProvider;

  public AllowEmailPrefUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllowEmailPrefUseCase get() {
    // Each call builds a new use case. Arguments are evaluated left to right, so the dispatcher is
    // fetched before the repository.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AllowEmailPrefUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    return new AllowEmailPrefUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static AllowEmailPrefUseCase newInstance(
      CoroutineDispatcher dispatcher, ClientRepository repository) {
    return new AllowEmailPrefUseCase(dispatcher, repository);
  }
}
