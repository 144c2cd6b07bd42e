/*
 * Builds ManageSponsoredProductViewedEventUseCase from a qualified coroutine dispatcher and a
 * SponsoredProductViewedEventUseCase. Unlike the other factories in this package, the dispatcher
 * comes first in both the constructor and newInstance. Its qualifier also comes from a different
 * DI package than the other category factories use. get() resolves the dispatcher, then the nested
 * use case, and passes both on in that order.
 */
package com.dorvano.market.domain.usecase.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier names a different package from the sibling factories, so this use case's
 * dispatcher is bound separately from theirs; no scope is recorded.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
public final class ManageSponsoredProductViewedEventUseCase_Factory implements Factory<ManageSponsoredProductViewedEventUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Provider for the nested sponsored-product use case, resolved afresh on each get() call of this
   * factory.
   */
  public final Provider<SponsoredProductViewedEventUseCase> sponsoredProductViewedEventUseCaseProvider;

  public ManageSponsoredProductViewedEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SponsoredProductViewedEventUseCase> sponsoredProductViewedEventUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sponsoredProductViewedEventUseCaseProvider = sponsoredProductViewedEventUseCaseProvider;
  }

  @Override
  public ManageSponsoredProductViewedEventUseCase get() {
    // The dispatcher is resolved before the nested use case, matching the constructor's parameter
    // order.
    return newInstance(dispatcherProvider.get(), sponsoredProductViewedEventUseCaseProvider.get());
  }

  public static ManageSponsoredProductViewedEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SponsoredProductViewedEventUseCase> sponsoredProductViewedEventUseCaseProvider) {
    return new ManageSponsoredProductViewedEventUseCase_Factory(dispatcherProvider, sponsoredProductViewedEventUseCaseProvider);
  }

  /**
   * The parameter order is dispatcher first; callers using this method directly must follow it,
   * though the distinct types make a swap fail to compile.
   */
  public static ManageSponsoredProductViewedEventUseCase newInstance(
      CoroutineDispatcher dispatcher,
      SponsoredProductViewedEventUseCase sponsoredProductViewedEventUseCase) {
    return new ManageSponsoredProductViewedEventUseCase(dispatcher, sponsoredProductViewedEventUseCase);
  }
}
