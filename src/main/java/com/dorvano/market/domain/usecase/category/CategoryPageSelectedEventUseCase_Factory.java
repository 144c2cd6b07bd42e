/*
 * Assembles CategoryPageSelectedEventUseCase from an analytics helper, a
 * GetCategoryPageEventValuesUseCase and a qualified coroutine dispatcher. get() resolves the three
 * providers in that order and hands them to newInstance, which calls the use case constructor. One
 * of the dependencies is itself a use case. If it is supplied through
 * GetCategoryPageEventValuesUseCase_Factory, which records no scope, every get() here also builds
 * a fresh nested value-lookup use case.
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
 * Unscoped binding with the default-style dispatcher qualifier recorded in the metadata.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher")
@DaggerGenerated
public final class CategoryPageSelectedEventUseCase_Factory implements Factory<CategoryPageSelectedEventUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Provider for a sibling use case in this package; it is resolved lazily, so building this
   * factory does not construct that use case.
   */
  public final Provider<GetCategoryPageEventValuesUseCase> categoryPageEventValuesUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CategoryPageSelectedEventUseCase_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetCategoryPageEventValuesUseCase> categoryPageEventValuesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.categoryPageEventValuesUseCaseProvider = categoryPageEventValuesUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CategoryPageSelectedEventUseCase get() {
    // The nested use case is obtained fresh from its provider on each call, not shared across
    // calls by this factory.
    return newInstance(analyticsHelperProvider.get(), categoryPageEventValuesUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static CategoryPageSelectedEventUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetCategoryPageEventValuesUseCase> categoryPageEventValuesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CategoryPageSelectedEventUseCase_Factory(analyticsHelperProvider, categoryPageEventValuesUseCaseProvider, dispatcherProvider);
  }

  /**
   * Direct construction path; get() delegates here so argument order stays in one place.
   */
  public static CategoryPageSelectedEventUseCase newInstance(AnalyticsHelper analyticsHelper,
      GetCategoryPageEventValuesUseCase categoryPageEventValuesUseCase,
      CoroutineDispatcher dispatcher) {
    return new CategoryPageSelectedEventUseCase(analyticsHelper, categoryPageEventValuesUseCase, dispatcher);
  }
}
