/*
 * Wires GetProfileInfoUseCase for injection. The factory holds a provider for the management
 * repository and a provider for the coroutine dispatcher. get() resolves both at call time and
 * passes them to newInstance, so the use case is always built from fresh lookups rather than
 * values captured when the factory was made.
 */
package com.dorvano.subscription.domain.usecase.management;

import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetProfileInfoUseCase_Factory implements Factory<GetProfileInfoUseCase> {
  public final Provider<SubscriptionManagementRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetProfileInfoUseCase_Factory(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetProfileInfoUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps both providers as given and does
   * not check them for null, so a null provider only fails later, when get() calls it.
   */
  public static GetProfileInfoUseCase_Factory create(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetProfileInfoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetProfileInfoUseCase newInstance(SubscriptionManagementRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetProfileInfoUseCase(repository, dispatcher);
  }
}
