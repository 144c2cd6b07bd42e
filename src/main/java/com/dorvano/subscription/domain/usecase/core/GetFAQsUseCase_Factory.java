/*
 * Supplies GetFAQsUseCase instances to Dagger from a SubscriptionCoreRepository provider and a
 * CoroutineDispatcher provider. Each get() resolves both and passes them through newInstance into
 * the use case constructor.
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
 * The empty scope metadata means this factory holds no cached result. The qualifier metadata
 * identifies the dispatcher binding used.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFAQsUseCase_Factory implements Factory<GetFAQsUseCase> {
  public final Provider<SubscriptionCoreRepository> coreRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetFAQsUseCase_Factory(Provider<SubscriptionCoreRepository> coreRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFAQsUseCase get() {
    // Arguments are evaluated left to right, so the repository is fetched first. Every call
    // creates a new GetFAQsUseCase.
    return newInstance(coreRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetFAQsUseCase_Factory create(
      Provider<SubscriptionCoreRepository> coreRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFAQsUseCase_Factory(coreRepositoryProvider, dispatcherProvider);
  }

  // Shared construction path used by get(), also callable directly with dependencies already
  // resolved.
  public static GetFAQsUseCase newInstance(SubscriptionCoreRepository coreRepository,
      CoroutineDispatcher dispatcher) {
    return new GetFAQsUseCase(coreRepository, dispatcher);
  }
}
