/*
 * Supplies GetCoreInitUseCase instances to Dagger. It stores a SubscriptionCoreRepository provider
 * and a CoroutineDispatcher provider, and on every get() feeds one value from each into
 * newInstance.
 */
package com.dorvano.subscription.domain.usecase.core;

import com.dorvano.subscription.domain.repository.SubscriptionCoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Because no scope is recorded, each request yields a new instance. The qualifier selects the
 * dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCoreInitUseCase_Factory implements Factory<GetCoreInitUseCase> {
  public final Provider<SubscriptionCoreRepository> coreRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCoreInitUseCase_Factory(Provider<SubscriptionCoreRepository> coreRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCoreInitUseCase get() {
    // Resolution runs repository first, then dispatcher. An exception from either provider stops
    // construction.
    return newInstance(coreRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Equivalent to calling the constructor; both provider references are stored unchanged.
  public static GetCoreInitUseCase_Factory create(
      Provider<SubscriptionCoreRepository> coreRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCoreInitUseCase_Factory(coreRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case straight from its two dependencies, bypassing the providers.
  public static GetCoreInitUseCase newInstance(SubscriptionCoreRepository coreRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCoreInitUseCase(coreRepository, dispatcher);
  }
}
