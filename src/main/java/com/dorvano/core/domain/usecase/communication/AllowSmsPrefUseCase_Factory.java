/*
 * Wires AllowSmsPrefUseCase for Dagger by pairing a dispatcher Provider with a ClientRepository
 * Provider held in public final fields. get() reads both providers and passes the values through
 * newInstance() to the use case constructor, yielding a fresh instance each time. create() is
 * equivalent to calling the constructor.
 */
package com.dorvano.core.domain.usecase.communication;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllowSmsPrefUseCase_Factory implements Factory<AllowSmsPrefUseCase> {
  // Both fields are assigned once in the constructor and never replaced, so every get() uses the
  // same two providers.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> repositoryProvider;

  public AllowSmsPrefUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllowSmsPrefUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AllowSmsPrefUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    return new AllowSmsPrefUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static AllowSmsPrefUseCase newInstance(
      CoroutineDispatcher dispatcher, ClientRepository repository) {
    return new AllowSmsPrefUseCase(dispatcher, repository);
  }
}
