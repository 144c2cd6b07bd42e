/*
 * Provides RenewSubscriptionUseCase to dependency injection. The factory keeps a repository
 * provider and a coroutine dispatcher provider. On each get() it resolves both and delegates
 * construction to the static newInstance, so the factory and direct construction share one code
 * path.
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
public final class RenewSubscriptionUseCase_Factory implements Factory<RenewSubscriptionUseCase> {
  /**
   * Read once per get() call. A slow or failing provider here delays or aborts construction before
   * the dispatcher provider is ever consulted.
   */
  public final Provider<SubscriptionManagementRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RenewSubscriptionUseCase_Factory(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No instance is retained between calls, so each caller receives its own use case.
   */
  @Override
  public RenewSubscriptionUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RenewSubscriptionUseCase_Factory create(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RenewSubscriptionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static RenewSubscriptionUseCase newInstance(SubscriptionManagementRepository repository,
      CoroutineDispatcher dispatcher) {
    return new RenewSubscriptionUseCase(repository, dispatcher);
  }
}
