/*
 * Supplies AllowPhoneCallPrefUseCase objects to Dagger by keeping a dispatcher Provider and a
 * ClientRepository Provider and combining one value from each into a new use case per get() call.
 * create() is only a static route to the constructor. newInstance() is the one place in this class
 * that calls the use case constructor.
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
public final class AllowPhoneCallPrefUseCase_Factory implements Factory<AllowPhoneCallPrefUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> repositoryProvider;

  public AllowPhoneCallPrefUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllowPhoneCallPrefUseCase get() {
    // A null provider is not checked when the constructor stores it, so it only fails here, with a
    // NullPointerException.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AllowPhoneCallPrefUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    return new AllowPhoneCallPrefUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static AllowPhoneCallPrefUseCase newInstance(
      CoroutineDispatcher dispatcher, ClientRepository repository) {
    return new AllowPhoneCallPrefUseCase(dispatcher, repository);
  }
}
