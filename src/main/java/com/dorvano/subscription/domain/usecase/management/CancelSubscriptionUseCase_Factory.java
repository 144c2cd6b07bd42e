/*
 * Supplies CancelSubscriptionUseCase objects to a dependency-injection graph from two providers,
 * one for the subscription management repository and one for a coroutine dispatcher. The
 * constructor or create() stores both providers without reading them. Only get() resolves them and
 * hands the values to newInstance, which calls the use case constructor.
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
public final class CancelSubscriptionUseCase_Factory implements Factory<CancelSubscriptionUseCase> {
  public final Provider<SubscriptionManagementRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CancelSubscriptionUseCase_Factory(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves both providers again, the repository first and then the dispatcher,
   * following Java's left-to-right argument order. It returns a new use case, so this factory
   * never caches an instance and never hands out the same one twice.
   */
  @Override
  public CancelSubscriptionUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CancelSubscriptionUseCase_Factory create(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CancelSubscriptionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static CancelSubscriptionUseCase newInstance(SubscriptionManagementRepository repository,
      CoroutineDispatcher dispatcher) {
    return new CancelSubscriptionUseCase(repository, dispatcher);
  }
}
