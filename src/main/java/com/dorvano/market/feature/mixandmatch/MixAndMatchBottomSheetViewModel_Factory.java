/*
 * Builds MixAndMatchBottomSheetViewModel instances from fifteen Providers. They cover basket and
 * mix-and-match use cases, five scenario objects from abtest packages, a MemoryDataStore and a
 * MarketDependencyProvider. The constructor only stores the providers, and nothing is resolved
 * until get() runs. Each get() pulls one value from every provider and passes them by position to
 * newInstance, which calls the view model constructor. create is the static way to build the
 * factory, and newInstance builds a view model directly from values that are already resolved.
 */
package com.dorvano.market.feature.mixandmatch;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase;
import com.dorvano.market.domain.usecase.basket.GetCurrentBasketDetailUseCase;
import com.dorvano.market.domain.usecase.basket.ProductClickedEventUseCase;
import com.dorvano.market.domain.usecase.basket.SaveCurrentOrderUseCase;
import com.dorvano.market.domain.usecase.basket.UpdateBasketProductsInMemoryUseCase;
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase;
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchDealPageUseCase;
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchProgressBarUseCase;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10;
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MixAndMatchBottomSheetViewModel_Factory implements Factory<MixAndMatchBottomSheetViewModel> {
  // Each provider field is final and kept for the factory's lifetime. A provider may return a
  // shared or a fresh object on each get(), depending on its binding's scope, which this class
  // does not control.
  public final Provider<UpdateBasketUseCase> updateBasketUseCaseProvider;

  public final Provider<GetMixAndMatchProgressBarUseCase> getMixAndMatchProgressBarUseCaseProvider;

  public final Provider<GetMixAndMatchDealPageUseCase> getMixAndMatchDealPageUseCaseProvider;

  public final Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider;

  public final Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider;

  public final Provider<GetCurrentBasketDetailUseCase> getCurrentBasketDetailUseCaseProvider;

  public final Provider<UpdateBasketProductsInMemoryUseCase> updateBasketProductsInMemoryUseCaseProvider;

  public final Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider;

  // The five scenario providers (two star deals, one mix and match, two substitute product) sit
  // between the eight use cases and the two infrastructure providers. Every parameter list below
  // uses that same order.
  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  public final Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider;

  public final Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider;

  public final Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider;

  public final Provider<MemoryDataStore> memoryDataStoreProvider;

  public final Provider<MarketDependencyProvider> marketDependencyProviderProvider;

  // Stores the fifteen providers as given, without null checks, so a null provider only fails
  // later, inside get().
  public MixAndMatchBottomSheetViewModel_Factory(
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<GetMixAndMatchProgressBarUseCase> getMixAndMatchProgressBarUseCaseProvider,
      Provider<GetMixAndMatchDealPageUseCase> getMixAndMatchDealPageUseCaseProvider,
      Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider,
      Provider<GetCurrentBasketDetailUseCase> getCurrentBasketDetailUseCaseProvider,
      Provider<UpdateBasketProductsInMemoryUseCase> updateBasketProductsInMemoryUseCaseProvider,
      Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider,
      Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.getMixAndMatchProgressBarUseCaseProvider = getMixAndMatchProgressBarUseCaseProvider;
    this.getMixAndMatchDealPageUseCaseProvider = getMixAndMatchDealPageUseCaseProvider;
    this.productClickedEventUseCaseProvider = productClickedEventUseCaseProvider;
    this.getBasketProgressBarUseCaseProvider = getBasketProgressBarUseCaseProvider;
    this.getCurrentBasketDetailUseCaseProvider = getCurrentBasketDetailUseCaseProvider;
    this.updateBasketProductsInMemoryUseCaseProvider = updateBasketProductsInMemoryUseCaseProvider;
    this.saveCurrentOrderUseCaseProvider = saveCurrentOrderUseCaseProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.starDealsWidgetScenarioProvider = starDealsWidgetScenarioProvider;
    this.substituteProductScenarioG10Provider = substituteProductScenarioG10Provider;
    this.substituteProductScenarioG30Provider = substituteProductScenarioG30Provider;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    this.marketDependencyProviderProvider = marketDependencyProviderProvider;
  }

  // Part of the Factory contract: the graph calls get() whenever it needs this view model. The
  // class keeps no cache, so any reuse comes from the graph's scoping, not from here.
  @Override
  public MixAndMatchBottomSheetViewModel get() {
    // Providers are resolved in argument order, updateBasketUseCaseProvider first and
    // marketDependencyProviderProvider last. If any one throws, no view model is built. Every
    // successful call yields a separate view model object, even when the providers return shared
    // dependencies.
    return newInstance(updateBasketUseCaseProvider.get(), getMixAndMatchProgressBarUseCaseProvider.get(), getMixAndMatchDealPageUseCaseProvider.get(), productClickedEventUseCaseProvider.get(), getBasketProgressBarUseCaseProvider.get(), getCurrentBasketDetailUseCaseProvider.get(), updateBasketProductsInMemoryUseCaseProvider.get(), saveCurrentOrderUseCaseProvider.get(), starDealsFlowScenarioProvider.get(), mixAndMatchFlowScenarioProvider.get(), starDealsWidgetScenarioProvider.get(), substituteProductScenarioG10Provider.get(), substituteProductScenarioG30Provider.get(), memoryDataStoreProvider.get(), marketDependencyProviderProvider.get());
  }

  // Passes the providers unchanged to the constructor, so each call returns a new factory. All
  // fifteen parameter types differ, so two arguments cannot be swapped without a compile error.
  public static MixAndMatchBottomSheetViewModel_Factory create(
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<GetMixAndMatchProgressBarUseCase> getMixAndMatchProgressBarUseCaseProvider,
      Provider<GetMixAndMatchDealPageUseCase> getMixAndMatchDealPageUseCaseProvider,
      Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider,
      Provider<GetCurrentBasketDetailUseCase> getCurrentBasketDetailUseCaseProvider,
      Provider<UpdateBasketProductsInMemoryUseCase> updateBasketProductsInMemoryUseCaseProvider,
      Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider,
      Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    return new MixAndMatchBottomSheetViewModel_Factory(updateBasketUseCaseProvider, getMixAndMatchProgressBarUseCaseProvider, getMixAndMatchDealPageUseCaseProvider, productClickedEventUseCaseProvider, getBasketProgressBarUseCaseProvider, getCurrentBasketDetailUseCaseProvider, updateBasketProductsInMemoryUseCaseProvider, saveCurrentOrderUseCaseProvider, starDealsFlowScenarioProvider, mixAndMatchFlowScenarioProvider, starDealsWidgetScenarioProvider, substituteProductScenarioG10Provider, substituteProductScenarioG30Provider, memoryDataStoreProvider, marketDependencyProviderProvider);
  }

  // The only place that calls the view model constructor, and its parameter order must match that
  // constructor's. Adding or reordering a view model dependency means changing this method, get(),
  // create, the constructor and the fields together.
  public static MixAndMatchBottomSheetViewModel newInstance(
      UpdateBasketUseCase updateBasketUseCase,
      GetMixAndMatchProgressBarUseCase getMixAndMatchProgressBarUseCase,
      GetMixAndMatchDealPageUseCase getMixAndMatchDealPageUseCase,
      ProductClickedEventUseCase productClickedEventUseCase,
      GetBasketProgressBarUseCase getBasketProgressBarUseCase,
      GetCurrentBasketDetailUseCase getCurrentBasketDetailUseCase,
      UpdateBasketProductsInMemoryUseCase updateBasketProductsInMemoryUseCase,
      SaveCurrentOrderUseCase saveCurrentOrderUseCase, StarDealsFlowScenario starDealsFlowScenario,
      MixAndMatchFlowScenario mixAndMatchFlowScenario,
      StarDealsWidgetScenario starDealsWidgetScenario,
      SubstituteProductScenarioG10 substituteProductScenarioG10,
      SubstituteProductScenarioG30 substituteProductScenarioG30,
      MemoryDataStore memoryDataStore, MarketDependencyProvider marketDependencyProvider) {
    // Arguments pass straight through, so the view model receives exactly the objects resolved in
    // get() or supplied by a direct caller.
    return new MixAndMatchBottomSheetViewModel(updateBasketUseCase, getMixAndMatchProgressBarUseCase, getMixAndMatchDealPageUseCase, productClickedEventUseCase, getBasketProgressBarUseCase, getCurrentBasketDetailUseCase, updateBasketProductsInMemoryUseCase, saveCurrentOrderUseCase, starDealsFlowScenario, mixAndMatchFlowScenario, starDealsWidgetScenario, substituteProductScenarioG10, substituteProductScenarioG30, memoryDataStore, marketDependencyProvider);
  }
}
