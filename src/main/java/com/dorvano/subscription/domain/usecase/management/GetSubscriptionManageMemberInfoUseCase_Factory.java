/*
 * Creates GetSubscriptionManageMemberInfoUseCase objects for dependency injection. The two stored
 * providers, one repository and one coroutine dispatcher, are resolved lazily inside get() and
 * then passed through newInstance to the use case constructor. Building the factory itself does no
 * work beyond keeping the providers.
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
public final class GetSubscriptionManageMemberInfoUseCase_Factory implements Factory<GetSubscriptionManageMemberInfoUseCase> {
  public final Provider<SubscriptionManagementRepository> repositoryProvider;

  /**
   * This provider is tied to a qualified dispatcher binding, as the class-level qualifier metadata
   * records, rather than to an unqualified CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSubscriptionManageMemberInfoUseCase_Factory(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * A fresh use case results from every call, because newInstance always invokes the constructor
   * with newly resolved provider values.
   */
  @Override
  public GetSubscriptionManageMemberInfoUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSubscriptionManageMemberInfoUseCase_Factory create(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSubscriptionManageMemberInfoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetSubscriptionManageMemberInfoUseCase newInstance(
      SubscriptionManagementRepository repository, CoroutineDispatcher dispatcher) {
    return new GetSubscriptionManageMemberInfoUseCase(repository, dispatcher);
  }
}
