/*
 * Supplies FilterSortingClickedEventUseCase for Dagger, taking a configuration repository, an
 * analytics helper and a coroutine dispatcher. It has the same shape as the clean-filter factory
 * in this package: providers fixed at construction, get() resolving all three on each call, and
 * newInstance calling the constructor. Keeping the parameter order the same across the
 * constructor, create, get and newInstance is what lets each value reach the right constructor
 * argument.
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
public final class FilterSortingClickedEventUseCase_Factory implements Factory<FilterSortingClickedEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepository;

  public final Provider<AnalyticsHelper> analyticsHelper;

  public final Provider<CoroutineDispatcher> dispatcher;

  /**
   * A null provider is accepted here and only surfaces as a NullPointerException when get()
   * resolves it.
   */
  public FilterSortingClickedEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepository,
      Provider<AnalyticsHelper> analyticsHelper, Provider<CoroutineDispatcher> dispatcher) {
    this.configurationRepository = configurationRepository;
    this.analyticsHelper = analyticsHelper;
    this.dispatcher = dispatcher;
  }

  @Override
  public FilterSortingClickedEventUseCase get() {
    return newInstance(configurationRepository.get(), analyticsHelper.get(), dispatcher.get());
  }

  public static FilterSortingClickedEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepository,
      Provider<AnalyticsHelper> analyticsHelper, Provider<CoroutineDispatcher> dispatcher) {
    return new FilterSortingClickedEventUseCase_Factory(configurationRepository, analyticsHelper, dispatcher);
  }

  /**
   * Skips the providers, so callers that already hold the three dependencies can build the use
   * case directly.
   */
  public static FilterSortingClickedEventUseCase newInstance(
      ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher dispatcher) {
    return new FilterSortingClickedEventUseCase(configurationRepository, analyticsHelper, dispatcher);
  }
}
