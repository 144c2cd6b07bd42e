/*
 * Creates AllowNotificationPrefUseCase instances from two injected Providers, one for a
 * CoroutineDispatcher and one for a ClientRepository. The providers are fixed at construction, and
 * get() resolves them afresh on each call before delegating to newInstance(). Code that already
 * holds both dependencies can call newInstance() directly and skip the providers.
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
public final class AllowNotificationPrefUseCase_Factory implements Factory<AllowNotificationPrefUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> repositoryProvider;

  public AllowNotificationPrefUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllowNotificationPrefUseCase get() {
    // Provider values are read in argument order, dispatcher first. The factory keeps no reference
    // to the result, so two get() calls yield two distinct use case objects.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AllowNotificationPrefUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    return new AllowNotificationPrefUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static AllowNotificationPrefUseCase newInstance(
      CoroutineDispatcher dispatcher, ClientRepository repository) {
    return new AllowNotificationPrefUseCase(dispatcher, repository);
  }
}
