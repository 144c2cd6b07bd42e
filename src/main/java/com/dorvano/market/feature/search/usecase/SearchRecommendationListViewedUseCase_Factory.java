/*
 * Builds SearchRecommendationListViewedUseCase instances for Dagger from four providers: a market
 * repository, a configuration repository, an analytics helper and a coroutine dispatcher. The
 * providers are stored when the factory is made, through the constructor or the static create
 * method, and each get call asks all four providers for a value and passes them to newInstance in
 * that fixed order. The qualifier metadata records the dispatcher qualifier used by the injected
 * parameters, so the dispatcher supplied is the one bound under that qualifier.
 */
package com.dorvano.market.feature.search.usecase;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SearchRecommendationListViewedUseCase_Factory implements Factory<SearchRecommendationListViewedUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SearchRecommendationListViewedUseCase_Factory(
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
  public SearchRecommendationListViewedUseCase get() {
    // Providers are queried on every call and nothing is cached here, so whether dependencies are
    // shared or fresh depends on each provider's own scoping.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by component code to build the factory.
   */
  public static SearchRecommendationListViewedUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SearchRecommendationListViewedUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from ready values without providers; the argument order must match the use
   * case constructor.
   */
  public static SearchRecommendationListViewedUseCase newInstance(
      MarketRepositoryProvider marketRepository, ConfigurationRepository configurationRepository,
      AnalyticsHelper analyticsHelper, CoroutineDispatcher dispatcher) {
    return new SearchRecommendationListViewedUseCase(marketRepository, configurationRepository, analyticsHelper, dispatcher);
  }
}
