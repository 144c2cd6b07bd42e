/*
 * Creates FilteredSortedProductsEventUseCase instances for Dagger from five dependencies: a
 * configuration repository, an analytics helper, two event mappers and a coroutine dispatcher. The
 * factory holds one provider per dependency. On every call, get() resolves all five in the
 * declared order and forwards them to newInstance, which is the only caller of the use case
 * constructor. Both a FilterAppliedEventMapper and a FilteredSortedProductsEventMapper are
 * supplied, so the use case receives the two mappers side by side.
 */
package com.dorvano.market.domain.usecase.filter;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper;
import com.dorvano.market.domain.mapper.FilteredSortedProductsEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One qualifier is recorded, so one of the five parameters is bound by qualifier as well as by
 * type. A different dispatcher binding is chosen through that qualifier, not by editing this
 * factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
public final class FilteredSortedProductsEventUseCase_Factory implements Factory<FilteredSortedProductsEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepository;

  public final Provider<AnalyticsHelper> analyticsHelper;

  public final Provider<FilterAppliedEventMapper> filterAppliedEventMapper;

  public final Provider<FilteredSortedProductsEventMapper> filteredSortedProductsEventMapper;

  public final Provider<CoroutineDispatcher> dispatcher;

  /**
   * The five providers are stored unchanged and never replaced, since every field is final.
   */
  public FilteredSortedProductsEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepository,
      Provider<AnalyticsHelper> analyticsHelper,
      Provider<FilterAppliedEventMapper> filterAppliedEventMapper,
      Provider<FilteredSortedProductsEventMapper> filteredSortedProductsEventMapper,
      Provider<CoroutineDispatcher> dispatcher) {
    this.configurationRepository = configurationRepository;
    this.analyticsHelper = analyticsHelper;
    this.filterAppliedEventMapper = filterAppliedEventMapper;
    this.filteredSortedProductsEventMapper = filteredSortedProductsEventMapper;
    this.dispatcher = dispatcher;
  }

  @Override
  public FilteredSortedProductsEventUseCase get() {
    // Providers are resolved in field order. If one of them throws, the later ones are not called
    // and the exception propagates out of get(). Each successful call returns a new use case.
    return newInstance(configurationRepository.get(), analyticsHelper.get(), filterAppliedEventMapper.get(), filteredSortedProductsEventMapper.get(), dispatcher.get());
  }

  public static FilteredSortedProductsEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepository,
      Provider<AnalyticsHelper> analyticsHelper,
      Provider<FilterAppliedEventMapper> filterAppliedEventMapper,
      Provider<FilteredSortedProductsEventMapper> filteredSortedProductsEventMapper,
      Provider<CoroutineDispatcher> dispatcher) {
    return new FilteredSortedProductsEventUseCase_Factory(configurationRepository, analyticsHelper, filterAppliedEventMapper, filteredSortedProductsEventMapper, dispatcher);
  }

  public static FilteredSortedProductsEventUseCase newInstance(
      ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper,
      FilterAppliedEventMapper filterAppliedEventMapper,
      FilteredSortedProductsEventMapper filteredSortedProductsEventMapper,
      CoroutineDispatcher dispatcher) {
    return new FilteredSortedProductsEventUseCase(configurationRepository, analyticsHelper, filterAppliedEventMapper, filteredSortedProductsEventMapper, dispatcher);
  }
}
