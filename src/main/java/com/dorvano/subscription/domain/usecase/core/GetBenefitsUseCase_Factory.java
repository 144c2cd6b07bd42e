/*
 * Supplies GetBenefitsUseCase instances to Dagger using a SubscriptionCoreRepository provider and
 * a CoroutineDispatcher provider. get() takes one value from each and forwards both through
 * newInstance to the constructor.
 */
package com.dorvano.subscription.domain.usecase.core;

import com.dorvano.subscription.domain.repository.SubscriptionCoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBenefitsUseCase_Factory implements Factory<GetBenefitsUseCase> {
  public final Provider<SubscriptionCoreRepository> coreRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetBenefitsUseCase_Factory(Provider<SubscriptionCoreRepository> coreRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBenefitsUseCase get() {
    // The core repository is requested before the dispatcher, because Java evaluates arguments
    // left to right. Each call returns a separate GetBenefitsUseCase.
    return newInstance(coreRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetBenefitsUseCase_Factory create(
      Provider<SubscriptionCoreRepository> coreRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBenefitsUseCase_Factory(coreRepositoryProvider, dispatcherProvider);
  }

  // Constructs the use case directly from resolved values, with no provider lookups, for callers
  // that already hold both dependencies.
  public static GetBenefitsUseCase newInstance(SubscriptionCoreRepository coreRepository,
      CoroutineDispatcher dispatcher) {
    return new GetBenefitsUseCase(coreRepository, dispatcher);
  }
}
