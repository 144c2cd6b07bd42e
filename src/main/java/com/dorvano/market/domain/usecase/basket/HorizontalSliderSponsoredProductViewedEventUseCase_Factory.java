/*
 * Builds HorizontalSliderSponsoredProductViewedEventUseCase objects for Dagger from a coroutine
 * dispatcher, an integer value bound under a qualifier, and an analytics helper. Unlike the other
 * dependencies, the integer is never resolved here. Its provider itself is handed to the use case,
 * which can read the current value whenever it needs it.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifiers are recorded, because two of the three bindings are picked out by qualifier
 * rather than by type alone. The scope entry is empty, so nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.getirtaxi.di.IoDispatcher",
    "com.dorvano.market.injection.dependencies.CurrentActiveService"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HorizontalSliderSponsoredProductViewedEventUseCase_Factory implements Factory<HorizontalSliderSponsoredProductViewedEventUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // A plain Integer type would be ambiguous, so this binding depends on its qualifier to be found.
  public final Provider<Integer> currentActiveServiceProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public HorizontalSliderSponsoredProductViewedEventUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> currentActiveServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.currentActiveServiceProvider = currentActiveServiceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public HorizontalSliderSponsoredProductViewedEventUseCase get() {
    // Only the dispatcher and analytics providers are resolved. The integer provider is passed
    // through as is, so its value is read later, inside the use case, and may differ between
    // reads.
    return newInstance(coroutineDispatcherProvider.get(), currentActiveServiceProvider, analyticsHelperProvider.get());
  }

  public static HorizontalSliderSponsoredProductViewedEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> currentActiveServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new HorizontalSliderSponsoredProductViewedEventUseCase_Factory(coroutineDispatcherProvider, currentActiveServiceProvider, analyticsHelperProvider);
  }

  // Expects the integer provider itself, not a value. Callers must supply a provider even when
  // they already know the number.
  public static HorizontalSliderSponsoredProductViewedEventUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, Provider<Integer> currentActiveService,
      AnalyticsHelper analyticsHelper) {
    return new HorizontalSliderSponsoredProductViewedEventUseCase(coroutineDispatcher, currentActiveService, analyticsHelper);
  }
}
