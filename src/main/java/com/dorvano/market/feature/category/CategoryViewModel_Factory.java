/*
 * Assembles a CategoryViewModel from twenty-six dependencies, each reached through its own
 * javax.inject Provider field. The graph calls create or the constructor once with all providers.
 * Every later get call reads each provider in one fixed order and passes the results to
 * newInstance, which forwards them to the view model constructor in that same order. The factory
 * keeps no state besides the providers, so it builds a new view model on every get. Two view
 * models share a dependency only when that dependency's binding is scoped.
 * CategoryViewModel_HiltModules binds this view model into the map Hilt consults when a
 * CategoryViewModel is requested.
 */
package com.dorvano.market.feature.category;

import com.dorvano.common.feature.minibanner.event.MiniBannerEventsUseCase;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper;
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.domain.usecase.category.CategoryPageViewedEventUseCase;
import com.dorvano.market.domain.usecase.category.GetCategoryLoadedStateUseCase;
import com.dorvano.market.domain.usecase.category.GetCategoryUseCase;
import com.dorvano.market.domain.usecase.category.ManageSponsoredProductViewedEventUseCase;
import com.dorvano.market.domain.usecase.category.SubCategoryViewEventUseCase;
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase;
import com.dorvano.market.domain.usecase.filter.CleanFilterClickedEventUseCase;
import com.dorvano.market.domain.usecase.filter.FilterAppliedEventUseCase;
import com.dorvano.market.domain.usecase.filter.FilterSortingClickedEventUseCase;
import com.dorvano.market.domain.usecase.filter.FilteredSortedProductsEventUseCase;
import com.dorvano.market.domain.usecase.filter.GetProductsWithSubCategorySectionsUseCase;
import com.dorvano.market.domain.usecase.home.MarketExecuteDeeplinkActionUseCase;
import com.dorvano.market.domain.usecase.home.MarketOnDeeplinkActionUseCase;
import com.dorvano.market.domain.usecase.minibanner.GetMiniBannerUseCase;
import com.dorvano.market.domain.usecase.product.GetDummyProductsForShimmerUseCase;
import com.dorvano.market.domain.usecase.product.GetProductConfigForKeyUseCase;
import com.dorvano.market.domain.usecase.product.SendDefaultProductClickedEventToSegmentUseCase;
import com.dorvano.market.feature.category.abtest.CategoryAbTestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get is the method the graph calls to obtain an instance. The
 * empty qualifier list means none of the twenty-six constructor parameters is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  /**
   * Unlike the other fields, its name has no Provider suffix, yet it holds a Provider like the
   * rest. It is read first in get and becomes the view model's first constructor argument.
   */
  public final Provider<CategoryAbTestProvider> categoryAbTestProvider;

  public final Provider<MarketChangeProductCountUseCase> marketChangeProductCountUseCaseProvider;

  /**
   * Read third in get. Like every provider field it is public and final, so code in this package
   * can read the provider but never replace it.
   */
  public final Provider<GetCategoryUseCase> getCategoryUseCaseProvider;

  public final Provider<GetMiniBannerUseCase> getMiniBannerUseCaseProvider;

  public final Provider<GetDummyProductsForShimmerUseCase> getDummyProductsForShimmerUseCaseProvider;

  public final Provider<GetCategoryLoadedStateUseCase> getCategoryLoadedStateUseCaseProvider;

  public final Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider;

  public final Provider<CleanFilterClickedEventUseCase> cleanFilterClickedEventUseCaseProvider;

  public final Provider<FilterSortingClickedEventUseCase> filterSortingClickedEventUseCaseProvider;

  public final Provider<FilterAppliedEventUseCase> filterAppliedEventUseCaseProvider;

  /**
   * FilterAppliedEventMapper is injected here directly and is also a constructor argument of
   * CategoryProductsBasketUpdateEventUseCase, which this view model receives through
   * categoryProductsBasketUpdateEventUseCaseProvider. Whether both end up holding one mapper
   * instance depends on the mapper's binding scope.
   */
  public final Provider<FilterAppliedEventMapper> filterAppliedEventMapperProvider;

  public final Provider<FilteredSortedProductsEventUseCase> filteredSortedProductsEventUseCaseProvider;

  public final Provider<SubCategoryViewEventUseCase> subCategoryViewEventUseCaseProvider;

  /**
   * GetCurrentOrderUseCase arrives through its own provider, separate from the basket progress bar
   * use case read seventh; the factory does not link the two in any way.
   */
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<GetProductsWithSubCategorySectionsUseCase> getProductsWithSubCategorySectionsUseCaseProvider;

  /**
   * If the graph backs this provider with CategoryProductsBasketUpdateEventUseCase_Factory, every
   * get here also reads that factory's six providers and builds a fresh use case for the new view
   * model.
   */
  public final Provider<CategoryProductsBasketUpdateEventUseCase> categoryProductsBasketUpdateEventUseCaseProvider;

  public final Provider<GetProductConfigForKeyUseCase> getProductConfigForKeyUseCaseProvider;

  /**
   * MarketOnDeeplinkActionUseCase and MarketExecuteDeeplinkActionUseCase, held by the next field,
   * are read one after the other as the eighteenth and nineteenth arguments.
   */
  public final Provider<MarketOnDeeplinkActionUseCase> marketOnDeeplinkActionUseCaseProvider;

  public final Provider<MarketExecuteDeeplinkActionUseCase> marketExecuteDeeplinkActionUseCaseProvider;

  /**
   * MiniBannerEventsUseCase comes from a different package than GetMiniBannerUseCase, which is
   * read fourth; both reach the same view model through separate providers.
   */
  public final Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider;

  /**
   * AddressRepository is the only repository passed straight to the view model. The repositories
   * used by the basket update use case reach the view model only inside that use case.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CategoryPageViewedEventUseCase> categoryPageViewedEventUseCaseProvider;

  public final Provider<ManageSponsoredProductViewedEventUseCase> manageSponsoredProductViewedEventUseCaseProvider;

  /**
   * Read twenty-fourth. As with every field, the factory passes the provided instance on without
   * wrapping it.
   */
  public final Provider<SendDefaultProductClickedEventToSegmentUseCase> sendDefaultProductClickedEventToSegmentUseCaseProvider;

  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  /**
   * Last in every parameter and argument list. A dependency added to the constructor must also be
   * added to create, get and newInstance in the same slot.
   */
  public final Provider<MarketDependencyProvider> marketDependencyProviderProvider;

  /**
   * Stores the providers without reading or checking them. A null provider is accepted here and
   * fails only when get dereferences it, with a NullPointerException, so dependencies are resolved
   * on each get rather than when the factory is made.
   */
  public CategoryViewModel_Factory(Provider<CategoryAbTestProvider> categoryAbTestProvider,
      Provider<MarketChangeProductCountUseCase> marketChangeProductCountUseCaseProvider,
      Provider<GetCategoryUseCase> getCategoryUseCaseProvider,
      Provider<GetMiniBannerUseCase> getMiniBannerUseCaseProvider,
      Provider<GetDummyProductsForShimmerUseCase> getDummyProductsForShimmerUseCaseProvider,
      Provider<GetCategoryLoadedStateUseCase> getCategoryLoadedStateUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider,
      Provider<CleanFilterClickedEventUseCase> cleanFilterClickedEventUseCaseProvider,
      Provider<FilterSortingClickedEventUseCase> filterSortingClickedEventUseCaseProvider,
      Provider<FilterAppliedEventUseCase> filterAppliedEventUseCaseProvider,
      Provider<FilterAppliedEventMapper> filterAppliedEventMapperProvider,
      Provider<FilteredSortedProductsEventUseCase> filteredSortedProductsEventUseCaseProvider,
      Provider<SubCategoryViewEventUseCase> subCategoryViewEventUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<GetProductsWithSubCategorySectionsUseCase> getProductsWithSubCategorySectionsUseCaseProvider,
      Provider<CategoryProductsBasketUpdateEventUseCase> categoryProductsBasketUpdateEventUseCaseProvider,
      Provider<GetProductConfigForKeyUseCase> getProductConfigForKeyUseCaseProvider,
      Provider<MarketOnDeeplinkActionUseCase> marketOnDeeplinkActionUseCaseProvider,
      Provider<MarketExecuteDeeplinkActionUseCase> marketExecuteDeeplinkActionUseCaseProvider,
      Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CategoryPageViewedEventUseCase> categoryPageViewedEventUseCaseProvider,
      Provider<ManageSponsoredProductViewedEventUseCase> manageSponsoredProductViewedEventUseCaseProvider,
      Provider<SendDefaultProductClickedEventToSegmentUseCase> sendDefaultProductClickedEventToSegmentUseCaseProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    // Each assignment fills one final field, so the providers are fixed for the factory's life; a
    // different set of dependencies needs a new factory.
    this.categoryAbTestProvider = categoryAbTestProvider;
    this.marketChangeProductCountUseCaseProvider = marketChangeProductCountUseCaseProvider;
    this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
    this.getMiniBannerUseCaseProvider = getMiniBannerUseCaseProvider;
    this.getDummyProductsForShimmerUseCaseProvider = getDummyProductsForShimmerUseCaseProvider;
    this.getCategoryLoadedStateUseCaseProvider = getCategoryLoadedStateUseCaseProvider;
    this.getBasketProgressBarUseCaseProvider = getBasketProgressBarUseCaseProvider;
    this.cleanFilterClickedEventUseCaseProvider = cleanFilterClickedEventUseCaseProvider;
    this.filterSortingClickedEventUseCaseProvider = filterSortingClickedEventUseCaseProvider;
    this.filterAppliedEventUseCaseProvider = filterAppliedEventUseCaseProvider;
    this.filterAppliedEventMapperProvider = filterAppliedEventMapperProvider;
    this.filteredSortedProductsEventUseCaseProvider = filteredSortedProductsEventUseCaseProvider;
    this.subCategoryViewEventUseCaseProvider = subCategoryViewEventUseCaseProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.getProductsWithSubCategorySectionsUseCaseProvider = getProductsWithSubCategorySectionsUseCaseProvider;
    this.categoryProductsBasketUpdateEventUseCaseProvider = categoryProductsBasketUpdateEventUseCaseProvider;
    this.getProductConfigForKeyUseCaseProvider = getProductConfigForKeyUseCaseProvider;
    this.marketOnDeeplinkActionUseCaseProvider = marketOnDeeplinkActionUseCaseProvider;
    this.marketExecuteDeeplinkActionUseCaseProvider = marketExecuteDeeplinkActionUseCaseProvider;
    this.miniBannerEventsUseCaseProvider = miniBannerEventsUseCaseProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.categoryPageViewedEventUseCaseProvider = categoryPageViewedEventUseCaseProvider;
    this.manageSponsoredProductViewedEventUseCaseProvider = manageSponsoredProductViewedEventUseCaseProvider;
    this.sendDefaultProductClickedEventToSegmentUseCaseProvider = sendDefaultProductClickedEventToSegmentUseCaseProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
    this.marketDependencyProviderProvider = marketDependencyProviderProvider;
  }

  /**
   * Called by the graph each time a CategoryViewModel is needed. It keeps no memo, so two calls
   * return two distinct view models.
   */
  @Override
  public CategoryViewModel get() {
    // Reads the providers left to right in constructor parameter order, so a provider that throws
    // stops the remaining ones from being read and no view model is built. For example, if the
    // sixteenth provider, categoryProductsBasketUpdateEventUseCaseProvider, throws, the first
    // fifteen values have already been obtained and are dropped. Because all twenty-six parameter
    // types differ, an argument moved to the wrong slot fails to compile rather than silently
    // swapping two dependencies.
    return newInstance(categoryAbTestProvider.get(), marketChangeProductCountUseCaseProvider.get(), getCategoryUseCaseProvider.get(), getMiniBannerUseCaseProvider.get(), getDummyProductsForShimmerUseCaseProvider.get(), getCategoryLoadedStateUseCaseProvider.get(), getBasketProgressBarUseCaseProvider.get(), cleanFilterClickedEventUseCaseProvider.get(), filterSortingClickedEventUseCaseProvider.get(), filterAppliedEventUseCaseProvider.get(), filterAppliedEventMapperProvider.get(), filteredSortedProductsEventUseCaseProvider.get(), subCategoryViewEventUseCaseProvider.get(), getCurrentOrderUseCaseProvider.get(), getProductsWithSubCategorySectionsUseCaseProvider.get(), categoryProductsBasketUpdateEventUseCaseProvider.get(), getProductConfigForKeyUseCaseProvider.get(), marketOnDeeplinkActionUseCaseProvider.get(), marketExecuteDeeplinkActionUseCaseProvider.get(), miniBannerEventsUseCaseProvider.get(), addressRepositoryProvider.get(), categoryPageViewedEventUseCaseProvider.get(), manageSponsoredProductViewedEventUseCaseProvider.get(), sendDefaultProductClickedEventToSegmentUseCaseProvider.get(), freshProductPickerScenarioProvider.get(), marketDependencyProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters in the same order. It reads
   * none of the providers, so calling it does nothing to the graph beyond allocating this factory.
   */
  public static CategoryViewModel_Factory create(
      Provider<CategoryAbTestProvider> categoryAbTestProvider,
      Provider<MarketChangeProductCountUseCase> marketChangeProductCountUseCaseProvider,
      Provider<GetCategoryUseCase> getCategoryUseCaseProvider,
      Provider<GetMiniBannerUseCase> getMiniBannerUseCaseProvider,
      Provider<GetDummyProductsForShimmerUseCase> getDummyProductsForShimmerUseCaseProvider,
      Provider<GetCategoryLoadedStateUseCase> getCategoryLoadedStateUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider,
      Provider<CleanFilterClickedEventUseCase> cleanFilterClickedEventUseCaseProvider,
      Provider<FilterSortingClickedEventUseCase> filterSortingClickedEventUseCaseProvider,
      Provider<FilterAppliedEventUseCase> filterAppliedEventUseCaseProvider,
      Provider<FilterAppliedEventMapper> filterAppliedEventMapperProvider,
      Provider<FilteredSortedProductsEventUseCase> filteredSortedProductsEventUseCaseProvider,
      Provider<SubCategoryViewEventUseCase> subCategoryViewEventUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<GetProductsWithSubCategorySectionsUseCase> getProductsWithSubCategorySectionsUseCaseProvider,
      Provider<CategoryProductsBasketUpdateEventUseCase> categoryProductsBasketUpdateEventUseCaseProvider,
      Provider<GetProductConfigForKeyUseCase> getProductConfigForKeyUseCaseProvider,
      Provider<MarketOnDeeplinkActionUseCase> marketOnDeeplinkActionUseCaseProvider,
      Provider<MarketExecuteDeeplinkActionUseCase> marketExecuteDeeplinkActionUseCaseProvider,
      Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CategoryPageViewedEventUseCase> categoryPageViewedEventUseCaseProvider,
      Provider<ManageSponsoredProductViewedEventUseCase> manageSponsoredProductViewedEventUseCaseProvider,
      Provider<SendDefaultProductClickedEventToSegmentUseCase> sendDefaultProductClickedEventToSegmentUseCaseProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    // Passes the providers through unchanged and in the same order as the parameter list above.
    return new CategoryViewModel_Factory(categoryAbTestProvider, marketChangeProductCountUseCaseProvider, getCategoryUseCaseProvider, getMiniBannerUseCaseProvider, getDummyProductsForShimmerUseCaseProvider, getCategoryLoadedStateUseCaseProvider, getBasketProgressBarUseCaseProvider, cleanFilterClickedEventUseCaseProvider, filterSortingClickedEventUseCaseProvider, filterAppliedEventUseCaseProvider, filterAppliedEventMapperProvider, filteredSortedProductsEventUseCaseProvider, subCategoryViewEventUseCaseProvider, getCurrentOrderUseCaseProvider, getProductsWithSubCategorySectionsUseCaseProvider, categoryProductsBasketUpdateEventUseCaseProvider, getProductConfigForKeyUseCaseProvider, marketOnDeeplinkActionUseCaseProvider, marketExecuteDeeplinkActionUseCaseProvider, miniBannerEventsUseCaseProvider, addressRepositoryProvider, categoryPageViewedEventUseCaseProvider, manageSponsoredProductViewedEventUseCaseProvider, sendDefaultProductClickedEventToSegmentUseCaseProvider, freshProductPickerScenarioProvider, marketDependencyProviderProvider);
  }

  /**
   * Builds a view model from values that are already resolved, with no provider involved, for
   * callers that hold every dependency. It adds no validation, so null values reach the view model
   * constructor as they are.
   */
  public static CategoryViewModel newInstance(CategoryAbTestProvider categoryAbTestProvider,
      MarketChangeProductCountUseCase marketChangeProductCountUseCase,
      GetCategoryUseCase getCategoryUseCase, GetMiniBannerUseCase getMiniBannerUseCase,
      GetDummyProductsForShimmerUseCase getDummyProductsForShimmerUseCase,
      GetCategoryLoadedStateUseCase getCategoryLoadedStateUseCase,
      GetBasketProgressBarUseCase getBasketProgressBarUseCase,
      CleanFilterClickedEventUseCase cleanFilterClickedEventUseCase,
      FilterSortingClickedEventUseCase filterSortingClickedEventUseCase,
      FilterAppliedEventUseCase filterAppliedEventUseCase,
      FilterAppliedEventMapper filterAppliedEventMapper,
      FilteredSortedProductsEventUseCase filteredSortedProductsEventUseCase,
      SubCategoryViewEventUseCase subCategoryViewEventUseCase,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      GetProductsWithSubCategorySectionsUseCase getProductsWithSubCategorySectionsUseCase,
      CategoryProductsBasketUpdateEventUseCase categoryProductsBasketUpdateEventUseCase,
      GetProductConfigForKeyUseCase getProductConfigForKeyUseCase,
      MarketOnDeeplinkActionUseCase marketOnDeeplinkActionUseCase,
      MarketExecuteDeeplinkActionUseCase marketExecuteDeeplinkActionUseCase,
      MiniBannerEventsUseCase miniBannerEventsUseCase, AddressRepository addressRepository,
      CategoryPageViewedEventUseCase categoryPageViewedEventUseCase,
      ManageSponsoredProductViewedEventUseCase manageSponsoredProductViewedEventUseCase,
      SendDefaultProductClickedEventToSegmentUseCase sendDefaultProductClickedEventToSegmentUseCase,
      FreshProductPickerScenario freshProductPickerScenario,
      MarketDependencyProvider marketDependencyProvider) {
    // This is the only call to the view model constructor in this factory; get reaches it only
    // through this method.
    return new CategoryViewModel(categoryAbTestProvider, marketChangeProductCountUseCase, getCategoryUseCase, getMiniBannerUseCase, getDummyProductsForShimmerUseCase, getCategoryLoadedStateUseCase, getBasketProgressBarUseCase, cleanFilterClickedEventUseCase, filterSortingClickedEventUseCase, filterAppliedEventUseCase, filterAppliedEventMapper, filteredSortedProductsEventUseCase, subCategoryViewEventUseCase, getCurrentOrderUseCase, getProductsWithSubCategorySectionsUseCase, categoryProductsBasketUpdateEventUseCase, getProductConfigForKeyUseCase, marketOnDeeplinkActionUseCase, marketExecuteDeeplinkActionUseCase, miniBannerEventsUseCase, addressRepository, categoryPageViewedEventUseCase, manageSponsoredProductViewedEventUseCase, sendDefaultProductClickedEventToSegmentUseCase, freshProductPickerScenario, marketDependencyProvider);
  }
}
