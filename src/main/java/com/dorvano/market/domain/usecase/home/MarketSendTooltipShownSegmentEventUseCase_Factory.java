/*
 * Produces MarketSendTooltipShownSegmentEventUseCase objects from a configuration repository, an
 * analytics helper and a coroutine dispatcher. The dispatcher is the one picked by the qualifier
 * in @QualifierMetadata. create wraps the three providers in a factory that the injector keeps.
 * Each get resolves them in field order and passes the results to newInstance, the single place
 * where the constructor is called.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
public final class MarketSendTooltipShownSegmentEventUseCase_Factory implements Factory<MarketSendTooltipShownSegmentEventUseCase> {
  /**
   * None of the three provider fields is null-checked, so a null one fails only when get runs, not
   * when the factory is made.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MarketSendTooltipShownSegmentEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketSendTooltipShownSegmentEventUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), analyticsHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MarketSendTooltipShownSegmentEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MarketSendTooltipShownSegmentEventUseCase_Factory(configurationRepositoryProvider, analyticsHelperProvider, coroutineDispatcherProvider);
  }

  public static MarketSendTooltipShownSegmentEventUseCase newInstance(
      ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher coroutineDispatcher) {
    // The parameter order here matches the constructor: repository, helper, dispatcher. get relies
    // on the same order.
    return new MarketSendTooltipShownSegmentEventUseCase(configurationRepository, analyticsHelper, coroutineDispatcher);
  }
}
