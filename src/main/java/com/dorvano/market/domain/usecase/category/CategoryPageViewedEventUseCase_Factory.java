/*
 * Builds CategoryPageViewedEventUseCase with the same three dependencies as the page-selected
 * factory: an analytics helper, a GetCategoryPageEventValuesUseCase and a qualified dispatcher.
 * The providers are stored once, then resolved in argument order on every get() and passed to
 * newInstance. Nothing is memoized, so each call yields a new use case and, if the nested use case
 * is unscoped, a new nested instance too.
 */
package com.dorvano.market.domain.usecase.category;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records no scope and the same dispatcher qualifier as the page-selected factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher")
@DaggerGenerated
public final class CategoryPageViewedEventUseCase_Factory implements Factory<CategoryPageViewedEventUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<GetCategoryPageEventValuesUseCase> categoryPageEventValuesUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CategoryPageViewedEventUseCase_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetCategoryPageEventValuesUseCase> categoryPageEventValuesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.categoryPageEventValuesUseCaseProvider = categoryPageEventValuesUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CategoryPageViewedEventUseCase get() {
    // Analytics helper first, then the event-values use case, then the dispatcher; a failure in
    // any lookup aborts construction.
    return newInstance(analyticsHelperProvider.get(), categoryPageEventValuesUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static CategoryPageViewedEventUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetCategoryPageEventValuesUseCase> categoryPageEventValuesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CategoryPageViewedEventUseCase_Factory(analyticsHelperProvider, categoryPageEventValuesUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies without touching any provider.
   */
  public static CategoryPageViewedEventUseCase newInstance(AnalyticsHelper analyticsHelper,
      GetCategoryPageEventValuesUseCase categoryPageEventValuesUseCase,
      CoroutineDispatcher dispatcher) {
    return new CategoryPageViewedEventUseCase(analyticsHelper, categoryPageEventValuesUseCase, dispatcher);
  }
}
