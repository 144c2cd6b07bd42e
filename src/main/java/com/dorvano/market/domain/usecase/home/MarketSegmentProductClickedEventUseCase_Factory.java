/*
 * Supplies MarketSegmentProductClickedEventUseCase objects built from an analytics helper and a
 * coroutine dispatcher. The injector holds a factory from create and calls get for each instance.
 * get resolves both providers and hands the values to newInstance, which calls the constructor.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher must come from the binding qualified by com.dorvano.getirtaxi.di.DefaultDispatcher.
 * Other CoroutineDispatcher bindings are ignored.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
public final class MarketSegmentProductClickedEventUseCase_Factory implements Factory<MarketSegmentProductClickedEventUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MarketSegmentProductClickedEventUseCase_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketSegmentProductClickedEventUseCase get() {
    // The helper is fetched before the dispatcher. Each call yields a new use case, since nothing
    // is stored between calls.
    return newInstance(analyticsHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MarketSegmentProductClickedEventUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MarketSegmentProductClickedEventUseCase_Factory(analyticsHelperProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets callers that already hold both values build the use case without going through providers,
   * as get does.
   */
  public static MarketSegmentProductClickedEventUseCase newInstance(
      AnalyticsHelper analyticsHelper, CoroutineDispatcher coroutineDispatcher) {
    return new MarketSegmentProductClickedEventUseCase(analyticsHelper, coroutineDispatcher);
  }
}
