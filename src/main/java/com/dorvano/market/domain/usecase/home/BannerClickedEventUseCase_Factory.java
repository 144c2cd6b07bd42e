/*
 * Builds BannerClickedEventUseCase objects for Dagger from a coroutine dispatcher and an analytics
 * helper. Both come through providers that are resolved only when get() runs and then passed to
 * newInstance, so each call returns a new use case.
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
 * The dispatcher is the one bound under this qualifier, which differs from the qualifier on most
 * other factories in this document.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerClickedEventUseCase_Factory implements Factory<BannerClickedEventUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BannerClickedEventUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BannerClickedEventUseCase get() {
    // The dispatcher is resolved before the analytics helper. This follows the constructor's
    // parameter order, which puts the dispatcher first here but last in most neighbouring
    // factories.
    return newInstance(coroutineDispatcherProvider.get(), analyticsHelperProvider.get());
  }

  // Only wraps the providers; no dependency is created until get() is called.
  public static BannerClickedEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BannerClickedEventUseCase_Factory(coroutineDispatcherProvider, analyticsHelperProvider);
  }

  public static BannerClickedEventUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      AnalyticsHelper analyticsHelper) {
    return new BannerClickedEventUseCase(coroutineDispatcher, analyticsHelper);
  }
}
