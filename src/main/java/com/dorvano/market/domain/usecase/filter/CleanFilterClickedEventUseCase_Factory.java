/*
 * Creates CleanFilterClickedEventUseCase objects for Dagger from a configuration repository, an
 * analytics helper and a coroutine dispatcher. The providers are fixed at construction. get()
 * resolves all three on each call and forwards them to newInstance, the single path to the use
 * case constructor. A new dependency must therefore be added to the fields, the constructor,
 * create, get and newInstance together, in matching order.
 */
package com.dorvano.market.domain.usecase.filter;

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
public final class CleanFilterClickedEventUseCase_Factory implements Factory<CleanFilterClickedEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepository;

  public final Provider<AnalyticsHelper> analyticsHelper;

  public final Provider<CoroutineDispatcher> dispatcher;

  public CleanFilterClickedEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepository,
      Provider<AnalyticsHelper> analyticsHelper, Provider<CoroutineDispatcher> dispatcher) {
    this.configurationRepository = configurationRepository;
    this.analyticsHelper = analyticsHelper;
    this.dispatcher = dispatcher;
  }

  @Override
  public CleanFilterClickedEventUseCase get() {
    // Nothing is cached: every call yields a new use case built from freshly resolved
    // dependencies.
    return newInstance(configurationRepository.get(), analyticsHelper.get(), dispatcher.get());
  }

  public static CleanFilterClickedEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepository,
      Provider<AnalyticsHelper> analyticsHelper, Provider<CoroutineDispatcher> dispatcher) {
    return new CleanFilterClickedEventUseCase_Factory(configurationRepository, analyticsHelper, dispatcher);
  }

  /**
   * Takes values that are already resolved, so a use case can be built without going through any
   * provider.
   */
  public static CleanFilterClickedEventUseCase newInstance(
      ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher dispatcher) {
    return new CleanFilterClickedEventUseCase(configurationRepository, analyticsHelper, dispatcher);
  }
}
