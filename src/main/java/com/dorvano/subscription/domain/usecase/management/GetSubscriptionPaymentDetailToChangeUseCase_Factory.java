/*
 * Builds GetSubscriptionPaymentDetailToChangeUseCase instances for the injection graph. A
 * management repository provider and a coroutine dispatcher provider are stored when the factory
 * is created. Their values are fetched only when get() runs, and both go to newInstance, which
 * calls the use case constructor with the repository first and the dispatcher second.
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
public final class GetSubscriptionPaymentDetailToChangeUseCase_Factory implements Factory<GetSubscriptionPaymentDetailToChangeUseCase> {
  public final Provider<SubscriptionManagementRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSubscriptionPaymentDetailToChangeUseCase_Factory(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSubscriptionPaymentDetailToChangeUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Same result as calling the constructor. It exists so callers can obtain the factory through a
   * static method.
   */
  public static GetSubscriptionPaymentDetailToChangeUseCase_Factory create(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSubscriptionPaymentDetailToChangeUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, so it can construct the use case outside the provider
   * path, for example from another factory.
   */
  public static GetSubscriptionPaymentDetailToChangeUseCase newInstance(
      SubscriptionManagementRepository repository, CoroutineDispatcher dispatcher) {
    return new GetSubscriptionPaymentDetailToChangeUseCase(repository, dispatcher);
  }
}
