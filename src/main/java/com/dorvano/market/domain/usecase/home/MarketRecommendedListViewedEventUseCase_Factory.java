/*
 * Builds MarketRecommendedListViewedEventUseCase objects from an analytics helper, a repository
 * provider, an integer source and a coroutine dispatcher. The factory from create stores the four
 * providers. get resolves three of them, passes the integer provider through unresolved, and then
 * newInstance calls the constructor. @QualifierMetadata lists two qualifiers, so two of these
 * bindings are chosen by qualifier rather than by type alone.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.market.injection.dependencies.CurrentActiveService",
    "com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher"
})
@DaggerGenerated
public final class MarketRecommendedListViewedEventUseCase_Factory implements Factory<MarketRecommendedListViewedEventUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  // This field is passed into the use case as a Provider, unlike the other three fields.
  public final Provider<Integer> integerProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MarketRecommendedListViewedEventUseCase_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<Integer> integerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.integerProvider = integerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketRecommendedListViewedEventUseCase get() {
    // Arguments are evaluated left to right, so the helper, the repository provider and the
    // dispatcher are fetched in that order. If any get throws, no use case is made. The integer is
    // not read here; the use case obtains it only when it calls get on the provider, so its value
    // is not fixed at construction.
    return newInstance(analyticsHelperProvider.get(), marketRepositoryProvider.get(), integerProvider, coroutineDispatcherProvider.get());
  }

  public static MarketRecommendedListViewedEventUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<Integer> integerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MarketRecommendedListViewedEventUseCase_Factory(analyticsHelperProvider, marketRepositoryProvider, integerProvider, coroutineDispatcherProvider);
  }

  public static MarketRecommendedListViewedEventUseCase newInstance(
      AnalyticsHelper analyticsHelper, MarketRepositoryProvider marketRepositoryProvider,
      Provider<Integer> integerProvider, CoroutineDispatcher coroutineDispatcher) {
    return new MarketRecommendedListViewedEventUseCase(analyticsHelper, marketRepositoryProvider, integerProvider, coroutineDispatcher);
  }
}
