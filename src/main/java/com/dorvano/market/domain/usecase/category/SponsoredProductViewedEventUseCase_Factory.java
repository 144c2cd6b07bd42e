/*
 * Builds SponsoredProductViewedEventUseCase objects for Dagger from four providers kept in final
 * fields. The graph calls create once with the providers, then calls get whenever it needs a use
 * case. get resolves the dispatcher, the params use case and the analytics helper at that moment,
 * but passes the Integer provider on unresolved, so the use case itself chooses when to read that
 * number. newInstance is the one construction path, used by get and usable directly with values
 * already in hand.
 */
package com.dorvano.market.domain.usecase.category;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.market.domain.usecase.product.GetProductAdvertisementEventParamsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * These qualifiers mark some of this factory's inputs, so the graph must bind those inputs under
 * matching annotations or it will not resolve them.
 */
@QualifierMetadata({
    "com.dorvano.getirtaxi.di.IoDispatcher",
    "com.dorvano.market.injection.dependencies.CurrentActiveService"
})
@DaggerGenerated
@ScopeMetadata
public final class SponsoredProductViewedEventUseCase_Factory implements Factory<SponsoredProductViewedEventUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<GetProductAdvertisementEventParamsUseCase> paramsUseCaseProvider;

  // Kept as a Provider and never read here; the same object reaches the use case, which can read
  // it late or more than once.
  public final Provider<Integer> integerProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SponsoredProductViewedEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetProductAdvertisementEventParamsUseCase> paramsUseCaseProvider,
      Provider<Integer> integerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.paramsUseCaseProvider = paramsUseCaseProvider;
    this.integerProvider = integerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SponsoredProductViewedEventUseCase get() {
    // Nothing is cached and the scope metadata is empty, so each call builds a new use case. Java
    // evaluates arguments left to right, so the three providers are queried in this order.
    return newInstance(dispatcherProvider.get(), paramsUseCaseProvider.get(), integerProvider, analyticsHelperProvider.get());
  }

  public static SponsoredProductViewedEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetProductAdvertisementEventParamsUseCase> paramsUseCaseProvider,
      Provider<Integer> integerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SponsoredProductViewedEventUseCase_Factory(dispatcherProvider, paramsUseCaseProvider, integerProvider, analyticsHelperProvider);
  }

  // Argument order must match the use case constructor, because this method is a direct
  // pass-through.
  public static SponsoredProductViewedEventUseCase newInstance(
      CoroutineDispatcher dispatcher,
      GetProductAdvertisementEventParamsUseCase paramsUseCase, Provider<Integer> servicePathProvider,
      AnalyticsHelper analyticsHelper) {
    return new SponsoredProductViewedEventUseCase(dispatcher, paramsUseCase, servicePathProvider, analyticsHelper);
  }
}
