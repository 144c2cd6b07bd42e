/*
 * Builds CategoryDetailViewModel instances from nine dependencies. The constructor stores one
 * provider per dependency, and get() resolves every provider once and passes the results, in a
 * fixed positional order, to newInstance, which calls the view-model constructor. The factory
 * keeps no view model, so each get() yields a new one. create() is a static way to wrap the nine
 * providers, and newInstance lets callers that already hold the nine values skip the providers.
 */
package com.dorvano.market.feature.category;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.basket.ClearBasketProgressBarUseCase;
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase;
import com.dorvano.market.domain.usecase.category.CategoryListViewEventUseCase;
import com.dorvano.market.domain.usecase.category.CategoryPageSelectedEventUseCase;
import com.dorvano.market.domain.usecase.category.GetCategoriesUseCase;
import com.dorvano.market.domain.usecase.category.GetCategoryFromCacheUseCase;
import com.dorvano.market.domain.usecase.category.GetCategoryPositionUseCase;
import com.dorvano.market.domain.usecase.category.GetSelectedCategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryDetailViewModel_Factory implements Factory<CategoryDetailViewModel> {
  /**
   * Providers are kept rather than their values, so each get() resolves them anew; whether that
   * gives shared or new objects depends on how each binding is scoped. This one feeds the first
   * constructor argument.
   */
  public final Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider;

  /**
   * Second constructor argument.
   */
  public final Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider;

  /**
   * Third and, with the next field, fourth constructor arguments.
   */
  public final Provider<CategoryPageSelectedEventUseCase> categoryPageSelectedEventUseCaseProvider;

  public final Provider<CategoryListViewEventUseCase> categoryListViewEventUseCaseProvider;

  /**
   * This field and the next three supply arguments five to eight, in declaration order.
   */
  public final Provider<GetSelectedCategoryUseCase> getSelectedCategoryUseCaseProvider;

  public final Provider<GetCategoryPositionUseCase> getCategoryPositionUseCaseProvider;

  public final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  public final Provider<GetCategoryFromCacheUseCase> getCategoryFromCacheUseCaseProvider;

  /**
   * Ninth and last argument in every call chain here.
   */
  public final Provider<MarketDependencyProvider> marketDependencyProviderProvider;

  /**
   * Stores the providers only; none is resolved here, so no dependency is created when the factory
   * is built.
   */
  public CategoryDetailViewModel_Factory(
      Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider,
      Provider<CategoryPageSelectedEventUseCase> categoryPageSelectedEventUseCaseProvider,
      Provider<CategoryListViewEventUseCase> categoryListViewEventUseCaseProvider,
      Provider<GetSelectedCategoryUseCase> getSelectedCategoryUseCaseProvider,
      Provider<GetCategoryPositionUseCase> getCategoryPositionUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetCategoryFromCacheUseCase> getCategoryFromCacheUseCaseProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    this.clearBasketProgressBarUseCaseProvider = clearBasketProgressBarUseCaseProvider;
    this.getBasketProgressBarUseCaseProvider = getBasketProgressBarUseCaseProvider;
    this.categoryPageSelectedEventUseCaseProvider = categoryPageSelectedEventUseCaseProvider;
    this.categoryListViewEventUseCaseProvider = categoryListViewEventUseCaseProvider;
    this.getSelectedCategoryUseCaseProvider = getSelectedCategoryUseCaseProvider;
    this.getCategoryPositionUseCaseProvider = getCategoryPositionUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getCategoryFromCacheUseCaseProvider = getCategoryFromCacheUseCaseProvider;
    this.marketDependencyProviderProvider = marketDependencyProviderProvider;
  }

  @Override
  public CategoryDetailViewModel get() {
    // Resolves providers left to right in argument order; if one throws, the ones after it are
    // never called and no view model is built. Arguments are matched only by position, so any
    // reordering must be made in the constructor, this call, newInstance and the view-model
    // constructor together.
    return newInstance(clearBasketProgressBarUseCaseProvider.get(), getBasketProgressBarUseCaseProvider.get(), categoryPageSelectedEventUseCaseProvider.get(), categoryListViewEventUseCaseProvider.get(), getSelectedCategoryUseCaseProvider.get(), getCategoryPositionUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getCategoryFromCacheUseCaseProvider.get(), marketDependencyProviderProvider.get());
  }

  /**
   * Same as calling the constructor; takes the same nine providers in the same order.
   */
  public static CategoryDetailViewModel_Factory create(
      Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider,
      Provider<CategoryPageSelectedEventUseCase> categoryPageSelectedEventUseCaseProvider,
      Provider<CategoryListViewEventUseCase> categoryListViewEventUseCaseProvider,
      Provider<GetSelectedCategoryUseCase> getSelectedCategoryUseCaseProvider,
      Provider<GetCategoryPositionUseCase> getCategoryPositionUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetCategoryFromCacheUseCase> getCategoryFromCacheUseCaseProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    return new CategoryDetailViewModel_Factory(clearBasketProgressBarUseCaseProvider, getBasketProgressBarUseCaseProvider, categoryPageSelectedEventUseCaseProvider, categoryListViewEventUseCaseProvider, getSelectedCategoryUseCaseProvider, getCategoryPositionUseCaseProvider, getCategoriesUseCaseProvider, getCategoryFromCacheUseCaseProvider, marketDependencyProviderProvider);
  }

  /**
   * Takes ready values and forwards them unchanged and in the same order to the view-model
   * constructor. Each of the nine parameters has a distinct type, so passing them in the wrong
   * order fails to compile instead of silently swapping dependencies.
   */
  public static CategoryDetailViewModel newInstance(
      ClearBasketProgressBarUseCase clearBasketProgressBarUseCase,
      GetBasketProgressBarUseCase getBasketProgressBarUseCase,
      CategoryPageSelectedEventUseCase categoryPageSelectedEventUseCase,
      CategoryListViewEventUseCase categoryListViewEventUseCase,
      GetSelectedCategoryUseCase getSelectedCategoryUseCase,
      GetCategoryPositionUseCase getCategoryPositionUseCase,
      GetCategoriesUseCase getCategoriesUseCase, GetCategoryFromCacheUseCase getCategoryFromCacheUseCase,
      MarketDependencyProvider marketDependencyProvider) {
    return new CategoryDetailViewModel(clearBasketProgressBarUseCase, getBasketProgressBarUseCase, categoryPageSelectedEventUseCase, categoryListViewEventUseCase, getSelectedCategoryUseCase, getCategoryPositionUseCase, getCategoriesUseCase, getCategoryFromCacheUseCase, marketDependencyProvider);
  }
}
