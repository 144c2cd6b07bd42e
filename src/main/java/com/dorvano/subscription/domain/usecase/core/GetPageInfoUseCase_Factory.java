/*
 * Supplies GetPageInfoUseCase instances to Dagger. It keeps a SubscriptionCoreRepository provider
 * and a CoroutineDispatcher provider; get() draws one value from each and hands the pair to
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
 * Since no scope is recorded, the factory does not retain what it builds. The qualifier chooses
 * which dispatcher is injected.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPageInfoUseCase_Factory implements Factory<GetPageInfoUseCase> {
  public final Provider<SubscriptionCoreRepository> coreRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPageInfoUseCase_Factory(Provider<SubscriptionCoreRepository> coreRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPageInfoUseCase get() {
    // The repository is resolved before the dispatcher, and a fresh GetPageInfoUseCase is returned
    // on each call.
    return newInstance(coreRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPageInfoUseCase_Factory create(
      Provider<SubscriptionCoreRepository> coreRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPageInfoUseCase_Factory(coreRepositoryProvider, dispatcherProvider);
  }

  // Parameter order follows the GetPageInfoUseCase constructor: core repository, then dispatcher.
  public static GetPageInfoUseCase newInstance(SubscriptionCoreRepository coreRepository,
      CoroutineDispatcher dispatcher) {
    return new GetPageInfoUseCase(coreRepository, dispatcher);
  }
}
