/*
 * A Dagger factory that creates ProductDetailRecommendationListViewedUseCase from four providers:
 * the market repository provider, the configuration repository, the analytics helper and a
 * coroutine dispatcher. The create method stores the providers. Each get call reads all four and
 * passes them to newInstance, which runs the use case constructor with the same argument order.
 */
package com.dorvano.market.feature.productdetail.usecase;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Marks the dispatcher dependency as qualified, so the dispatcher bound under that qualifier is
 * injected instead of any other CoroutineDispatcher binding.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class ProductDetailRecommendationListViewedUseCase_Factory implements Factory<ProductDetailRecommendationListViewedUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The dispatcher provider sits last, matching the last constructor parameter of the use case.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProductDetailRecommendationListViewedUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProductDetailRecommendationListViewedUseCase get() {
    // Each call reads every provider again, so a new use case is built each time. Whether its
    // dependencies are shared depends only on the scope of each provider.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get(), dispatcherProvider.get());
  }

  public static ProductDetailRecommendationListViewedUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProductDetailRecommendationListViewedUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case without any Provider
   * wrappers. The argument order must stay the same as in the constructor.
   */
  public static ProductDetailRecommendationListViewedUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher dispatcher) {
    return new ProductDetailRecommendationListViewedUseCase(marketRepositoryProvider, configurationRepository, analyticsHelper, dispatcher);
  }
}
