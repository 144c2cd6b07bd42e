/*
 * Supplies SendPopupShownEventsUseCase objects built from an analytics helper and the coroutine
 * dispatcher selected by the qualifier in @QualifierMetadata. The injector keeps the factory from
 * create and calls get for each instance. get resolves both providers and hands them to
 * newInstance.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
public final class SendPopupShownEventsUseCase_Factory implements Factory<SendPopupShownEventsUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SendPopupShownEventsUseCase_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SendPopupShownEventsUseCase get() {
    // Resolves the helper before the dispatcher. A new use case comes back on each call because
    // this factory stores no instance.
    return newInstance(analyticsHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendPopupShownEventsUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendPopupShownEventsUseCase_Factory(analyticsHelperProvider, coroutineDispatcherProvider);
  }

  /**
   * Can be used without providers when both values are already available.
   */
  public static SendPopupShownEventsUseCase newInstance(AnalyticsHelper analyticsHelper,
      CoroutineDispatcher coroutineDispatcher) {
    return new SendPopupShownEventsUseCase(analyticsHelper, coroutineDispatcher);
  }
}
