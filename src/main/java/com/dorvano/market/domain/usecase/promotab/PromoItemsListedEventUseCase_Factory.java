/*
 * Creates PromoItemsListedEventUseCase objects from an AnalyticsHelper provider and a
 * CoroutineDispatcher provider. Unlike the other factories in this package group, it reads no
 * repository. Its @QualifierMetadata also names a different dispatcher qualifier from theirs. get
 * resolves both providers and passes them to newInstance.
 */
package com.dorvano.market.domain.usecase.promotab;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoItemsListedEventUseCase_Factory implements Factory<PromoItemsListedEventUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PromoItemsListedEventUseCase_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PromoItemsListedEventUseCase get() {
    // Each call creates a separate use case, and the analytics helper is requested before the
    // dispatcher.
    return newInstance(analyticsHelperProvider.get(), dispatcherProvider.get());
  }

  public static PromoItemsListedEventUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PromoItemsListedEventUseCase_Factory(analyticsHelperProvider, dispatcherProvider);
  }

  // A plain constructor call that takes the helper first and the dispatcher second.
  public static PromoItemsListedEventUseCase newInstance(AnalyticsHelper analyticsHelper,
      CoroutineDispatcher dispatcher) {
    return new PromoItemsListedEventUseCase(analyticsHelper, dispatcher);
  }
}
