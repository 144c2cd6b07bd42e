/*
 * Creates MarketMainEventUseCase objects from an analytics helper, a qualified Integer provider
 * and a dispatcher. Unlike every other factory in this package, get resolves only two of its three
 * providers. The Integer provider is handed over as a Provider, so the current active service
 * value is not read when the use case is built. When the use case reads that value depends on its
 * own code.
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
 * There are two qualifiers: CurrentActiveService tags the Integer binding and the IO dispatcher
 * qualifier tags the CoroutineDispatcher, since a bare Integer or dispatcher type alone would not
 * pick one binding.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.market.injection.dependencies.CurrentActiveService",
    "com.dorvano.commonlibrary.di.module.GetirIoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketMainEventUseCase_Factory implements Factory<MarketMainEventUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  // Kept as a provider and passed on without calling get, so this factory never unboxes or
  // inspects the Integer.
  public final Provider<Integer> currentActiveServiceProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MarketMainEventUseCase_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Integer> currentActiveServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.currentActiveServiceProvider = currentActiveServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketMainEventUseCase get() {
    // Only the analytics helper and dispatcher providers are called here, left to right. The
    // middle argument is the provider itself, so a failure or null from it cannot occur during
    // construction.
    return newInstance(analyticsHelperProvider.get(), currentActiveServiceProvider, coroutineDispatcherProvider.get());
  }

  public static MarketMainEventUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Integer> currentActiveServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MarketMainEventUseCase_Factory(analyticsHelperProvider, currentActiveServiceProvider, coroutineDispatcherProvider);
  }

  // The second parameter is a Provider, not an Integer, so direct callers must wrap the value in a
  // provider rather than pass a number.
  public static MarketMainEventUseCase newInstance(AnalyticsHelper analyticsHelper,
      Provider<Integer> currentActiveServiceProvider, CoroutineDispatcher coroutineDispatcher) {
    return new MarketMainEventUseCase(analyticsHelper, currentActiveServiceProvider, coroutineDispatcher);
  }
}
