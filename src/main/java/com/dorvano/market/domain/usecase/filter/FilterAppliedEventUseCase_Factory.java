/*
 * Produces FilterAppliedEventUseCase instances for Dagger, wiring in a configuration repository, a
 * FilterAppliedEventMapper, an analytics helper and a dispatcher. create stores the four providers
 * in a new factory. get() then resolves each provider in a fixed order and passes the values to
 * newInstance, which calls the use case constructor. The factory holds no other state, and each
 * get() yields a separate use case.
 */
package com.dorvano.market.domain.usecase.filter;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class FilterAppliedEventUseCase_Factory implements Factory<FilterAppliedEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepository;

  public final Provider<FilterAppliedEventMapper> filterAppliedEventMapper;

  public final Provider<AnalyticsHelper> analyticsHelper;

  public final Provider<CoroutineDispatcher> dispatcher;

  /**
   * The fields are final and set only here, so the same four providers serve every later get().
   */
  public FilterAppliedEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepository,
      Provider<FilterAppliedEventMapper> filterAppliedEventMapper,
      Provider<AnalyticsHelper> analyticsHelper, Provider<CoroutineDispatcher> dispatcher) {
    this.configurationRepository = configurationRepository;
    this.filterAppliedEventMapper = filterAppliedEventMapper;
    this.analyticsHelper = analyticsHelper;
    this.dispatcher = dispatcher;
  }

  @Override
  public FilterAppliedEventUseCase get() {
    // Providers are resolved in the order configuration, mapper, analytics, dispatcher. If any of
    // them throws, the later ones are not asked and no use case is built.
    return newInstance(configurationRepository.get(), filterAppliedEventMapper.get(), analyticsHelper.get(), dispatcher.get());
  }

  public static FilterAppliedEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepository,
      Provider<FilterAppliedEventMapper> filterAppliedEventMapper,
      Provider<AnalyticsHelper> analyticsHelper, Provider<CoroutineDispatcher> dispatcher) {
    return new FilterAppliedEventUseCase_Factory(configurationRepository, filterAppliedEventMapper, analyticsHelper, dispatcher);
  }

  public static FilterAppliedEventUseCase newInstance(
      ConfigurationRepository configurationRepository, FilterAppliedEventMapper filterAppliedEventMapper,
      AnalyticsHelper analyticsHelper, CoroutineDispatcher dispatcher) {
    return new FilterAppliedEventUseCase(configurationRepository, filterAppliedEventMapper, analyticsHelper, dispatcher);
  }
}
