/*
 * Builds SendSearchResultListedEventUseCase instances for Dagger from three providers: a
 * configuration repository, an analytics helper and a coroutine dispatcher. The constructor or
 * create stores the providers, and each get call pulls one value from each provider and hands them
 * to newInstance in that order. The qualifier metadata records the qualified dispatcher binding
 * used by the injected parameters.
 */
package com.dorvano.market.feature.search.usecase;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SendSearchResultListedEventUseCase_Factory implements Factory<SendSearchResultListedEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendSearchResultListedEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendSearchResultListedEventUseCase get() {
    // A new use case is built on every call; any sharing comes from how the providers are scoped.
    return newInstance(configurationRepositoryProvider.get(), analyticsHelperProvider.get(), dispatcherProvider.get());
  }

  public static SendSearchResultListedEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendSearchResultListedEventUseCase_Factory(configurationRepositoryProvider, analyticsHelperProvider, dispatcherProvider);
  }

  /**
   * Lets callers construct the use case directly from values instead of providers, in constructor
   * order.
   */
  public static SendSearchResultListedEventUseCase newInstance(
      ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher dispatcher) {
    return new SendSearchResultListedEventUseCase(configurationRepository, analyticsHelper, dispatcher);
  }
}
