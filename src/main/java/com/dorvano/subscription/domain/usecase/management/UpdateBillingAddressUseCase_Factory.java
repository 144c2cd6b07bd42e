/*
 * Makes UpdateBillingAddressUseCase objects for injection from a management repository provider
 * and a coroutine dispatcher provider. Both providers are saved at construction. get() reads them
 * on demand and forwards the results to newInstance, which calls the use case constructor.
 */
package com.dorvano.subscription.domain.usecase.management;

import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata names no scope, which fits get() building a new instance on every call. The
 * qualifier metadata marks the dispatcher dependency as a qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class UpdateBillingAddressUseCase_Factory implements Factory<UpdateBillingAddressUseCase> {
  public final Provider<SubscriptionManagementRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateBillingAddressUseCase_Factory(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateBillingAddressUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateBillingAddressUseCase_Factory create(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateBillingAddressUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Usable without providers whenever the repository and dispatcher are already in hand.
   */
  public static UpdateBillingAddressUseCase newInstance(SubscriptionManagementRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateBillingAddressUseCase(repository, dispatcher);
  }
}
