/*
 * Supplies GetSavingsUseCase instances to Dagger from a SubscriptionCoreRepository provider and a
 * CoroutineDispatcher provider. Every get() resolves both and constructs the use case through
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
 * With no scope recorded, nothing is cached between requests. The qualifier metadata names the
 * dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSavingsUseCase_Factory implements Factory<GetSavingsUseCase> {
  public final Provider<SubscriptionCoreRepository> coreRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSavingsUseCase_Factory(Provider<SubscriptionCoreRepository> coreRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSavingsUseCase get() {
    // Left-to-right evaluation means the repository is resolved first. If either provider throws,
    // no GetSavingsUseCase is built.
    return newInstance(coreRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSavingsUseCase_Factory create(
      Provider<SubscriptionCoreRepository> coreRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSavingsUseCase_Factory(coreRepositoryProvider, dispatcherProvider);
  }

  // Direct construction from resolved dependencies; get() also goes through this method.
  public static GetSavingsUseCase newInstance(SubscriptionCoreRepository coreRepository,
      CoroutineDispatcher dispatcher) {
    return new GetSavingsUseCase(coreRepository, dispatcher);
  }
}
