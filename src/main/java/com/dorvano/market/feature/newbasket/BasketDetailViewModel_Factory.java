/*
 * Builds BasketDetailViewModel instances from 35 dependencies, each held as a javax.inject
 * Provider. The constructor and the static create method only store the providers, so nothing is
 * resolved until get() runs. get() asks every provider for an object in a fixed order and passes
 * the results to newInstance, which calls the view model constructor with the same argument order.
 * Callers that already hold the dependencies can call newInstance directly and skip the providers.
 * Each get() yields a new view model; whether its dependencies are new or shared depends on how
 * each provider is bound outside this class.
 */
package com.dorvano.market.feature.newbasket;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.domain.usecase.basket.AddProductToBasketFromRecommendedEventUseCase;
import com.dorvano.market.domain.usecase.basket.ClearBasketProgressBarUseCase;
import com.dorvano.market.domain.usecase.basket.ClearBasketUseCase;
import com.dorvano.market.domain.usecase.basket.ConfirmBasketUseCase;
import com.dorvano.market.domain.usecase.basket.CreateBasketDeepLinkUseCase;
import com.dorvano.market.domain.usecase.basket.FloatingWidgetTappedEventUseCase;
import com.dorvano.market.domain.usecase.basket.GetBasketDetailProgressBarUseCase;
import com.dorvano.market.domain.usecase.basket.GetCurrentBasketDetailUseCase;
import com.dorvano.market.domain.usecase.basket.HorizontalSliderSponsoredProductViewedEventUseCase;
import com.dorvano.market.domain.usecase.basket.ProductClickedEventUseCase;
import com.dorvano.market.domain.usecase.basket.SaveCurrentOrderUseCase;
import com.dorvano.market.domain.usecase.basket.SendRecommendedListViewedEventUseCase;
import com.dorvano.market.domain.usecase.basket.StarDealsUseCaseManager;
import com.dorvano.market.domain.usecase.basket.UpdateBasketProductsInMemoryUseCase;
import com.dorvano.market.domain.usecase.basket.events.BasketRedirectionCheckoutEventUseCase;
import com.dorvano.market.domain.usecase.basket.events.SendBasketErrorSegmentEventUseCase;
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase;
import com.dorvano.market.feature.adtech.ab.AdTechDblABTestProvider;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario;
import com.dorvano.market.feature.category.abtest.MixAndMatchPromoClickableScenario;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10;
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30;
import com.dorvano.market.feature.newbasket.analytics.PrepareBasketAnalyticsDataUseCase;
import com.dorvano.market.feature.newbasket.analytics.SubstituteBottomSheetClosedEventUseCase;
import com.dorvano.market.feature.newbasket.analytics.SubstituteBottomSheetOpenedEventUseCase;
import com.dorvano.market.feature.promoselection.abtest.PromoSortingFlowScenario;
import com.dorvano.market.manager.basketManager.MarketBasketUseCase;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata record that the view model binding carries no
 * scope and no qualifier, so nothing is cached here and each get() returns a fresh object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketDetailViewModel_Factory implements Factory<BasketDetailViewModel> {
  // There is one final provider field per view model constructor parameter, in the same order as
  // that constructor; this field list, the constructor, create, get and newInstance must all keep
  // that order when a dependency is added or removed.
  public final Provider<GetCurrentBasketDetailUseCase> getCurrentBasketDetailUseCaseProvider;

  public final Provider<MarketBasketUseCase> marketBasketUseCaseProvider;

  public final Provider<ClearBasketUseCase> clearBasketUseCaseProvider;

  public final Provider<BasketRedirectionCheckoutEventUseCase> basketRedirectionCheckoutEventUseCaseProvider;

  public final Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider;

  public final Provider<AddProductToBasketFromRecommendedEventUseCase> addProductToBasketFromRecommendedEventUseCaseProvider;

  public final Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider;

  public final Provider<StarDealsUseCaseManager> starDealsUseCaseManagerProvider;

  public final Provider<GetBasketDetailProgressBarUseCase> getBasketDetailProgressBarUseCaseProvider;

  public final Provider<ConfirmBasketUseCase> confirmBasketUseCaseProvider;

  public final Provider<CreateBasketDeepLinkUseCase> createBasketDeepLinkUseCaseProvider;

  public final Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider;

  public final Provider<MarketPaymentManager> marketPaymentManagerProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<MemoryDataStore> memoryDataStoreProvider;

  public final Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider;

  public final Provider<UpdateBasketProductsInMemoryUseCase> updateBasketProductsInMemoryUseCaseProvider;

  public final Provider<FloatingWidgetTappedEventUseCase> floatingWidgetTappedEventUseCaseProvider;

  public final Provider<SendRecommendedListViewedEventUseCase> sendRecommendedListViewedEventUseCaseProvider;

  public final Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider;

  // From here through the substitute-product entries, several fields supply scenario objects; this
  // factory only forwards them and never reads or branches on them, so any effect they have on
  // behaviour lives inside the view model.
  public final Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider;

  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  public final Provider<MixAndMatchPromoClickableScenario> mixAndMatchPromoClickableScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider;

  public final Provider<PrepareBasketAnalyticsDataUseCase> prepareBasketAnalyticsDataUseCaseProvider;

  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  // This field name lacks the usual Provider suffix because it matches the constructor parameter
  // name; it still holds a Provider, and calling get() on it yields the AdTechDblABTestProvider
  // object itself, the 28th argument.
  public final Provider<AdTechDblABTestProvider> adTechDblABTestProvider;

  public final Provider<HorizontalSliderSponsoredProductViewedEventUseCase> horizontalSliderSponsoredProductViewedEventUseCaseProvider;

  // In newInstance the matching parameter is spelled bNPLManagerFactory; the names differ, and
  // what links them is the position, 30th of 35.
  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  // G10 and G30 are separate types that fill the 31st and 32nd constructor slots respectively.
  public final Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider;

  public final Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider;

  // The opened and closed bottom-sheet event use cases come from two separate providers, so each
  // is resolved on its own during every get() call.
  public final Provider<SubstituteBottomSheetOpenedEventUseCase> substituteBottomSheetOpenedEventUseCaseProvider;

  public final Provider<SubstituteBottomSheetClosedEventUseCase> substituteBottomSheetClosedEventUseCaseProvider;

  // The doubled name means a Provider wrapping a MarketDependencyProvider; get() on this field
  // returns the MarketDependencyProvider, which is the last of the 35 arguments.
  public final Provider<MarketDependencyProvider> marketDependencyProviderProvider;

  // Stores the 35 providers as given, with no null checks and no calls to get(), so building the
  // factory is cheap and cannot fail because of a dependency; a null provider only shows up as a
  // NullPointerException when get() later dereferences it.
  public BasketDetailViewModel_Factory(
      Provider<GetCurrentBasketDetailUseCase> getCurrentBasketDetailUseCaseProvider,
      Provider<MarketBasketUseCase> marketBasketUseCaseProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<BasketRedirectionCheckoutEventUseCase> basketRedirectionCheckoutEventUseCaseProvider,
      Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider,
      Provider<AddProductToBasketFromRecommendedEventUseCase> addProductToBasketFromRecommendedEventUseCaseProvider,
      Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider,
      Provider<StarDealsUseCaseManager> starDealsUseCaseManagerProvider,
      Provider<GetBasketDetailProgressBarUseCase> getBasketDetailProgressBarUseCaseProvider,
      Provider<ConfirmBasketUseCase> confirmBasketUseCaseProvider,
      Provider<CreateBasketDeepLinkUseCase> createBasketDeepLinkUseCaseProvider,
      Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider,
      Provider<UpdateBasketProductsInMemoryUseCase> updateBasketProductsInMemoryUseCaseProvider,
      Provider<FloatingWidgetTappedEventUseCase> floatingWidgetTappedEventUseCaseProvider,
      Provider<SendRecommendedListViewedEventUseCase> sendRecommendedListViewedEventUseCaseProvider,
      Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider,
      Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<MixAndMatchPromoClickableScenario> mixAndMatchPromoClickableScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<PrepareBasketAnalyticsDataUseCase> prepareBasketAnalyticsDataUseCaseProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<AdTechDblABTestProvider> adTechDblABTestProvider,
      Provider<HorizontalSliderSponsoredProductViewedEventUseCase> horizontalSliderSponsoredProductViewedEventUseCaseProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider,
      Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider,
      Provider<SubstituteBottomSheetOpenedEventUseCase> substituteBottomSheetOpenedEventUseCaseProvider,
      Provider<SubstituteBottomSheetClosedEventUseCase> substituteBottomSheetClosedEventUseCaseProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    // These are plain assignments, so the order of the statements has no effect; what matters is
    // that each parameter lands in the field of the same name.
    this.getCurrentBasketDetailUseCaseProvider = getCurrentBasketDetailUseCaseProvider;
    this.marketBasketUseCaseProvider = marketBasketUseCaseProvider;
    this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
    this.basketRedirectionCheckoutEventUseCaseProvider = basketRedirectionCheckoutEventUseCaseProvider;
    this.sendBasketErrorSegmentEventUseCaseProvider = sendBasketErrorSegmentEventUseCaseProvider;
    this.addProductToBasketFromRecommendedEventUseCaseProvider = addProductToBasketFromRecommendedEventUseCaseProvider;
    this.getRecommendationItemsUseCaseProvider = getRecommendationItemsUseCaseProvider;
    this.starDealsUseCaseManagerProvider = starDealsUseCaseManagerProvider;
    this.getBasketDetailProgressBarUseCaseProvider = getBasketDetailProgressBarUseCaseProvider;
    this.confirmBasketUseCaseProvider = confirmBasketUseCaseProvider;
    this.createBasketDeepLinkUseCaseProvider = createBasketDeepLinkUseCaseProvider;
    this.clearBasketProgressBarUseCaseProvider = clearBasketProgressBarUseCaseProvider;
    this.marketPaymentManagerProvider = marketPaymentManagerProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    this.saveCurrentOrderUseCaseProvider = saveCurrentOrderUseCaseProvider;
    this.updateBasketProductsInMemoryUseCaseProvider = updateBasketProductsInMemoryUseCaseProvider;
    this.floatingWidgetTappedEventUseCaseProvider = floatingWidgetTappedEventUseCaseProvider;
    this.sendRecommendedListViewedEventUseCaseProvider = sendRecommendedListViewedEventUseCaseProvider;
    this.productClickedEventUseCaseProvider = productClickedEventUseCaseProvider;
    this.promoSortingFlowScenarioProvider = promoSortingFlowScenarioProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.mixAndMatchPromoClickableScenarioProvider = mixAndMatchPromoClickableScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.starDealsWidgetScenarioProvider = starDealsWidgetScenarioProvider;
    this.prepareBasketAnalyticsDataUseCaseProvider = prepareBasketAnalyticsDataUseCaseProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
    this.adTechDblABTestProvider = adTechDblABTestProvider;
    this.horizontalSliderSponsoredProductViewedEventUseCaseProvider = horizontalSliderSponsoredProductViewedEventUseCaseProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.substituteProductScenarioG10Provider = substituteProductScenarioG10Provider;
    this.substituteProductScenarioG30Provider = substituteProductScenarioG30Provider;
    this.substituteBottomSheetOpenedEventUseCaseProvider = substituteBottomSheetOpenedEventUseCaseProvider;
    this.substituteBottomSheetClosedEventUseCaseProvider = substituteBottomSheetClosedEventUseCaseProvider;
    // Every field is final, so these assignments are the only writes, and the providers stay fixed
    // for the life of the factory.
    this.marketDependencyProviderProvider = marketDependencyProviderProvider;
  }

  @Override
  public BasketDetailViewModel get() {
    // Java evaluates arguments left to right, so the 35 providers are asked in this order, and a
    // provider that has side effects or throws does so at its position; for example, if the 13th
    // provider throws, the first 12 objects are already built and are dropped, no view model is
    // created, and the exception reaches the caller.
    return newInstance(getCurrentBasketDetailUseCaseProvider.get(), marketBasketUseCaseProvider.get(), clearBasketUseCaseProvider.get(), basketRedirectionCheckoutEventUseCaseProvider.get(), sendBasketErrorSegmentEventUseCaseProvider.get(), addProductToBasketFromRecommendedEventUseCaseProvider.get(), getRecommendationItemsUseCaseProvider.get(), starDealsUseCaseManagerProvider.get(), getBasketDetailProgressBarUseCaseProvider.get(), confirmBasketUseCaseProvider.get(), createBasketDeepLinkUseCaseProvider.get(), clearBasketProgressBarUseCaseProvider.get(), marketPaymentManagerProvider.get(), addressRepositoryProvider.get(), memoryDataStoreProvider.get(), saveCurrentOrderUseCaseProvider.get(), updateBasketProductsInMemoryUseCaseProvider.get(), floatingWidgetTappedEventUseCaseProvider.get(), sendRecommendedListViewedEventUseCaseProvider.get(), productClickedEventUseCaseProvider.get(), promoSortingFlowScenarioProvider.get(), mixAndMatchFlowScenarioProvider.get(), mixAndMatchPromoClickableScenarioProvider.get(), starDealsFlowScenarioProvider.get(), starDealsWidgetScenarioProvider.get(), prepareBasketAnalyticsDataUseCaseProvider.get(), freshProductPickerScenarioProvider.get(), adTechDblABTestProvider.get(), horizontalSliderSponsoredProductViewedEventUseCaseProvider.get(), bnplManagerFactoryProvider.get(), substituteProductScenarioG10Provider.get(), substituteProductScenarioG30Provider.get(), substituteBottomSheetOpenedEventUseCaseProvider.get(), substituteBottomSheetClosedEventUseCaseProvider.get(), marketDependencyProviderProvider.get());
  }

  // Equivalent to calling the constructor and adds no caching, so each call builds a separate
  // factory over the same providers.
  public static BasketDetailViewModel_Factory create(
      Provider<GetCurrentBasketDetailUseCase> getCurrentBasketDetailUseCaseProvider,
      Provider<MarketBasketUseCase> marketBasketUseCaseProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<BasketRedirectionCheckoutEventUseCase> basketRedirectionCheckoutEventUseCaseProvider,
      Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider,
      Provider<AddProductToBasketFromRecommendedEventUseCase> addProductToBasketFromRecommendedEventUseCaseProvider,
      Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider,
      Provider<StarDealsUseCaseManager> starDealsUseCaseManagerProvider,
      Provider<GetBasketDetailProgressBarUseCase> getBasketDetailProgressBarUseCaseProvider,
      Provider<ConfirmBasketUseCase> confirmBasketUseCaseProvider,
      Provider<CreateBasketDeepLinkUseCase> createBasketDeepLinkUseCaseProvider,
      Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider,
      Provider<UpdateBasketProductsInMemoryUseCase> updateBasketProductsInMemoryUseCaseProvider,
      Provider<FloatingWidgetTappedEventUseCase> floatingWidgetTappedEventUseCaseProvider,
      Provider<SendRecommendedListViewedEventUseCase> sendRecommendedListViewedEventUseCaseProvider,
      Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider,
      Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<MixAndMatchPromoClickableScenario> mixAndMatchPromoClickableScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<PrepareBasketAnalyticsDataUseCase> prepareBasketAnalyticsDataUseCaseProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<AdTechDblABTestProvider> adTechDblABTestProvider,
      Provider<HorizontalSliderSponsoredProductViewedEventUseCase> horizontalSliderSponsoredProductViewedEventUseCaseProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<SubstituteProductScenarioG10> substituteProductScenarioG10Provider,
      Provider<SubstituteProductScenarioG30> substituteProductScenarioG30Provider,
      Provider<SubstituteBottomSheetOpenedEventUseCase> substituteBottomSheetOpenedEventUseCaseProvider,
      Provider<SubstituteBottomSheetClosedEventUseCase> substituteBottomSheetClosedEventUseCaseProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    return new BasketDetailViewModel_Factory(getCurrentBasketDetailUseCaseProvider, marketBasketUseCaseProvider, clearBasketUseCaseProvider, basketRedirectionCheckoutEventUseCaseProvider, sendBasketErrorSegmentEventUseCaseProvider, addProductToBasketFromRecommendedEventUseCaseProvider, getRecommendationItemsUseCaseProvider, starDealsUseCaseManagerProvider, getBasketDetailProgressBarUseCaseProvider, confirmBasketUseCaseProvider, createBasketDeepLinkUseCaseProvider, clearBasketProgressBarUseCaseProvider, marketPaymentManagerProvider, addressRepositoryProvider, memoryDataStoreProvider, saveCurrentOrderUseCaseProvider, updateBasketProductsInMemoryUseCaseProvider, floatingWidgetTappedEventUseCaseProvider, sendRecommendedListViewedEventUseCaseProvider, productClickedEventUseCaseProvider, promoSortingFlowScenarioProvider, mixAndMatchFlowScenarioProvider, mixAndMatchPromoClickableScenarioProvider, starDealsFlowScenarioProvider, starDealsWidgetScenarioProvider, prepareBasketAnalyticsDataUseCaseProvider, freshProductPickerScenarioProvider, adTechDblABTestProvider, horizontalSliderSponsoredProductViewedEventUseCaseProvider, bnplManagerFactoryProvider, substituteProductScenarioG10Provider, substituteProductScenarioG30Provider, substituteBottomSheetOpenedEventUseCaseProvider, substituteBottomSheetClosedEventUseCaseProvider, marketDependencyProviderProvider);
  }

  // Builds the view model directly from already resolved objects and bypasses the providers; it is
  // the only call to the BasketDetailViewModel constructor in this class, so a change to that
  // constructor's parameter list must be mirrored here and then in get().
  public static BasketDetailViewModel newInstance(
      GetCurrentBasketDetailUseCase getCurrentBasketDetailUseCase,
      MarketBasketUseCase marketBasketUseCase, ClearBasketUseCase clearBasketUseCase,
      BasketRedirectionCheckoutEventUseCase basketRedirectionCheckoutEventUseCase,
      SendBasketErrorSegmentEventUseCase sendBasketErrorSegmentEventUseCase,
      AddProductToBasketFromRecommendedEventUseCase addProductToBasketFromRecommendedEventUseCase,
      GetRecommendationItemsUseCase getRecommendationItemsUseCase,
      StarDealsUseCaseManager starDealsUseCaseManager,
      GetBasketDetailProgressBarUseCase getBasketDetailProgressBarUseCase,
      ConfirmBasketUseCase confirmBasketUseCase,
      CreateBasketDeepLinkUseCase createBasketDeepLinkUseCase,
      ClearBasketProgressBarUseCase clearBasketProgressBarUseCase,
      MarketPaymentManager marketPaymentManager, AddressRepository addressRepository,
      MemoryDataStore memoryDataStore, SaveCurrentOrderUseCase saveCurrentOrderUseCase,
      UpdateBasketProductsInMemoryUseCase updateBasketProductsInMemoryUseCase,
      FloatingWidgetTappedEventUseCase floatingWidgetTappedEventUseCase,
      SendRecommendedListViewedEventUseCase sendRecommendedListViewedEventUseCase,
      ProductClickedEventUseCase productClickedEventUseCase,
      PromoSortingFlowScenario promoSortingFlowScenario,
      MixAndMatchFlowScenario mixAndMatchFlowScenario,
      MixAndMatchPromoClickableScenario mixAndMatchPromoClickableScenario,
      StarDealsFlowScenario starDealsFlowScenario, StarDealsWidgetScenario starDealsWidgetScenario,
      PrepareBasketAnalyticsDataUseCase prepareBasketAnalyticsDataUseCase,
      FreshProductPickerScenario freshProductPickerScenario,
      AdTechDblABTestProvider adTechDblABTestProvider,
      HorizontalSliderSponsoredProductViewedEventUseCase horizontalSliderSponsoredProductViewedEventUseCase,
      BNPLManagerFactory bNPLManagerFactory, SubstituteProductScenarioG10 substituteProductScenarioG10,
      SubstituteProductScenarioG30 substituteProductScenarioG30,
      SubstituteBottomSheetOpenedEventUseCase substituteBottomSheetOpenedEventUseCase,
      SubstituteBottomSheetClosedEventUseCase substituteBottomSheetClosedEventUseCase,
      MarketDependencyProvider marketDependencyProvider) {
    // The argument order must match BasketDetailViewModel's constructor exactly; each object is
    // passed through untouched without checks, so a null argument reaches the constructor as null.
    return new BasketDetailViewModel(getCurrentBasketDetailUseCase, marketBasketUseCase, clearBasketUseCase, basketRedirectionCheckoutEventUseCase, sendBasketErrorSegmentEventUseCase, addProductToBasketFromRecommendedEventUseCase, getRecommendationItemsUseCase, starDealsUseCaseManager, getBasketDetailProgressBarUseCase, confirmBasketUseCase, createBasketDeepLinkUseCase, clearBasketProgressBarUseCase, marketPaymentManager, addressRepository, memoryDataStore, saveCurrentOrderUseCase, updateBasketProductsInMemoryUseCase, floatingWidgetTappedEventUseCase, sendRecommendedListViewedEventUseCase, productClickedEventUseCase, promoSortingFlowScenario, mixAndMatchFlowScenario, mixAndMatchPromoClickableScenario, starDealsFlowScenario, starDealsWidgetScenario, prepareBasketAnalyticsDataUseCase, freshProductPickerScenario, adTechDblABTestProvider, horizontalSliderSponsoredProductViewedEventUseCase, bNPLManagerFactory, substituteProductScenarioG10, substituteProductScenarioG30, substituteBottomSheetOpenedEventUseCase, substituteBottomSheetClosedEventUseCase, marketDependencyProvider);
  }
}
