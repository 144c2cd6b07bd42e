/*
 * Builds BasketViewModel instances for Dagger from 27 Provider objects, one per constructor
 * dependency of the view model. The constructor and the static create method only store the
 * providers; nothing is resolved until get() runs. Each get() call asks every provider for a value
 * once, in a fixed order, and hands the results to newInstance, which calls the BasketViewModel
 * constructor with them. The constructor, create, get() and newInstance must all keep the same
 * parameter order, because the view model constructor takes its dependencies by position.
 */
package com.dorvano.market.feature.basket;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.basket.ClearBasketDeepLinkUseCase;
import com.dorvano.market.domain.usecase.basket.ClearBasketProgressBarUseCase;
import com.dorvano.market.domain.usecase.basket.ClearBasketUseCase;
import com.dorvano.market.domain.usecase.basket.ConfirmBasketUseCase;
import com.dorvano.market.domain.usecase.basket.CreateBasketDeepLinkUseCase;
import com.dorvano.market.domain.usecase.basket.FloatingWidgetTappedEventUseCase;
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase;
import com.dorvano.market.domain.usecase.basket.GetCurrentBasketDetailUseCase;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;
import com.dorvano.market.domain.usecase.basket.ProductClickedEventUseCase;
import com.dorvano.market.domain.usecase.basket.SaveCurrentOrderUseCase;
import com.dorvano.market.domain.usecase.basket.SendRecommendedListViewedEventUseCase;
import com.dorvano.market.domain.usecase.basket.StarDealsUseCaseManager;
import com.dorvano.market.domain.usecase.basket.UpdateBasketProductsInMemoryUseCase;
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase;
import com.dorvano.market.domain.usecase.basket.events.BasketRedirectionCheckoutEventUseCase;
import com.dorvano.market.domain.usecase.basket.events.SendBasketErrorSegmentEventUseCase;
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;
import com.dorvano.market.feature.promoselection.abtest.PromoSortingFlowScenario;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The class holds only immutable provider references and keeps no cache of built view models, so
 * one factory object can serve any number of get() calls, and every call produces a new
 * BasketViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * Each field is a final reference set exactly once in the constructor. The fields from here
   * through sendBasketErrorSegmentEventUseCaseProvider supply the seventeen objects from the
   * basket use case packages. Their declaration order mirrors the positional order used by get(),
   * create and newInstance.
   */
  public final Provider<ClearBasketDeepLinkUseCase> clearBasketDeepLinkUseCaseProvider;

  public final Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider;

  public final Provider<ClearBasketUseCase> clearBasketUseCaseProvider;

  public final Provider<ConfirmBasketUseCase> confirmBasketUseCaseProvider;

  public final Provider<CreateBasketDeepLinkUseCase> createBasketDeepLinkUseCaseProvider;

  public final Provider<FloatingWidgetTappedEventUseCase> floatingWidgetTappedEventUseCaseProvider;

  public final Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider;

  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  /**
   * This provider is ninth in every argument list in this class, matching its place in the
   * BasketViewModel constructor, even though its type is a manager rather than a single use case.
   */
  public final Provider<StarDealsUseCaseManager> starDealsUseCaseManagerProvider;

  public final Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider;

  public final Provider<SendRecommendedListViewedEventUseCase> sendRecommendedListViewedEventUseCaseProvider;

  public final Provider<UpdateBasketUseCase> updateBasketUseCaseProvider;

  public final Provider<GetCurrentBasketDetailUseCase> getCurrentBasketDetailUseCaseProvider;

  public final Provider<BasketRedirectionCheckoutEventUseCase> basketRedirectionCheckoutEventUseCaseProvider;

  public final Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider;

  public final Provider<UpdateBasketProductsInMemoryUseCase> updateBasketProductsInMemoryUseCaseProvider;

  public final Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider;

  /**
   * The next four providers supply the scenario objects from the basket, mix-and-match and
   * promo-selection abtest packages. Like the others, they are resolved only when get() runs.
   */
  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider;

  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  public final Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider;

  /**
   * The remaining six providers reach outside the basket domain: AddressRepository,
   * MarketDependencyProvider, GetRecommendationItemsUseCase, MarketPaymentManager, MemoryDataStore
   * and BNPLManagerFactory.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Unlike its neighbours, this field's name does not end in ProviderProvider, but it is still a
   * javax.inject Provider wrapping a MarketDependencyProvider. Code reading it must call get() to
   * obtain the MarketDependencyProvider object itself.
   */
  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  public final Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider;

  public final Provider<MarketPaymentManager> marketPaymentManagerProvider;

  public final Provider<MemoryDataStore> memoryDataStoreProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Takes the providers in the same order as the fields. It performs no null checks, so a null
   * provider only shows up as a NullPointerException when get() first dereferences it.
   */
  public BasketViewModel_Factory(
      Provider<ClearBasketDeepLinkUseCase> clearBasketDeepLinkUseCaseProvider,
      Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<ConfirmBasketUseCase> confirmBasketUseCaseProvider,
      Provider<CreateBasketDeepLinkUseCase> createBasketDeepLinkUseCaseProvider,
      Provider<FloatingWidgetTappedEventUseCase> floatingWidgetTappedEventUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<StarDealsUseCaseManager> starDealsUseCaseManagerProvider,
      Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider,
      Provider<SendRecommendedListViewedEventUseCase> sendRecommendedListViewedEventUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<GetCurrentBasketDetailUseCase> getCurrentBasketDetailUseCaseProvider,
      Provider<BasketRedirectionCheckoutEventUseCase> basketRedirectionCheckoutEventUseCaseProvider,
      Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider,
      Provider<UpdateBasketProductsInMemoryUseCase> updateBasketProductsInMemoryUseCaseProvider,
      Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider) {
    // Storing only the providers keeps construction cheap and defers whatever work the providers
    // do until a view model is actually requested.
    this.clearBasketDeepLinkUseCaseProvider = clearBasketDeepLinkUseCaseProvider;
    this.clearBasketProgressBarUseCaseProvider = clearBasketProgressBarUseCaseProvider;
    this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
    this.confirmBasketUseCaseProvider = confirmBasketUseCaseProvider;
    this.createBasketDeepLinkUseCaseProvider = createBasketDeepLinkUseCaseProvider;
    this.floatingWidgetTappedEventUseCaseProvider = floatingWidgetTappedEventUseCaseProvider;
    this.getBasketProgressBarUseCaseProvider = getBasketProgressBarUseCaseProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.starDealsUseCaseManagerProvider = starDealsUseCaseManagerProvider;
    this.productClickedEventUseCaseProvider = productClickedEventUseCaseProvider;
    this.sendRecommendedListViewedEventUseCaseProvider = sendRecommendedListViewedEventUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.getCurrentBasketDetailUseCaseProvider = getCurrentBasketDetailUseCaseProvider;
    this.basketRedirectionCheckoutEventUseCaseProvider = basketRedirectionCheckoutEventUseCaseProvider;
    this.saveCurrentOrderUseCaseProvider = saveCurrentOrderUseCaseProvider;
    this.updateBasketProductsInMemoryUseCaseProvider = updateBasketProductsInMemoryUseCaseProvider;
    this.sendBasketErrorSegmentEventUseCaseProvider = sendBasketErrorSegmentEventUseCaseProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.starDealsWidgetScenarioProvider = starDealsWidgetScenarioProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.promoSortingFlowScenarioProvider = promoSortingFlowScenarioProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.marketDependencyProvider = marketDependencyProvider;
    this.getRecommendationItemsUseCaseProvider = getRecommendationItemsUseCaseProvider;
    this.marketPaymentManagerProvider = marketPaymentManagerProvider;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
  }

  /**
   * Resolves all 27 dependencies and returns a fresh view model. Whether two calls receive the
   * same dependency objects depends on how each provider is bound, not on this factory.
   */
  @Override
  public BasketViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. If one throws, the providers after it are never called and no BasketViewModel is
    // created. For example, a failure in updateBasketUseCaseProvider, the twelfth argument, leaves
    // the fifteen providers after it untouched.
    return newInstance(clearBasketDeepLinkUseCaseProvider.get(), clearBasketProgressBarUseCaseProvider.get(), clearBasketUseCaseProvider.get(), confirmBasketUseCaseProvider.get(), createBasketDeepLinkUseCaseProvider.get(), floatingWidgetTappedEventUseCaseProvider.get(), getBasketProgressBarUseCaseProvider.get(), getCurrentOrderUseCaseProvider.get(), starDealsUseCaseManagerProvider.get(), productClickedEventUseCaseProvider.get(), sendRecommendedListViewedEventUseCaseProvider.get(), updateBasketUseCaseProvider.get(), getCurrentBasketDetailUseCaseProvider.get(), basketRedirectionCheckoutEventUseCaseProvider.get(), saveCurrentOrderUseCaseProvider.get(), updateBasketProductsInMemoryUseCaseProvider.get(), sendBasketErrorSegmentEventUseCaseProvider.get(), starDealsFlowScenarioProvider.get(), starDealsWidgetScenarioProvider.get(), mixAndMatchFlowScenarioProvider.get(), promoSortingFlowScenarioProvider.get(), addressRepositoryProvider.get(), marketDependencyProvider.get(), getRecommendationItemsUseCaseProvider.get(), marketPaymentManagerProvider.get(), memoryDataStoreProvider.get(), bnplManagerFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no validation or caching, so two
   * calls with the same providers yield two distinct factories that behave identically.
   */
  public static BasketViewModel_Factory create(
      Provider<ClearBasketDeepLinkUseCase> clearBasketDeepLinkUseCaseProvider,
      Provider<ClearBasketProgressBarUseCase> clearBasketProgressBarUseCaseProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<ConfirmBasketUseCase> confirmBasketUseCaseProvider,
      Provider<CreateBasketDeepLinkUseCase> createBasketDeepLinkUseCaseProvider,
      Provider<FloatingWidgetTappedEventUseCase> floatingWidgetTappedEventUseCaseProvider,
      Provider<GetBasketProgressBarUseCase> getBasketProgressBarUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<StarDealsUseCaseManager> starDealsUseCaseManagerProvider,
      Provider<ProductClickedEventUseCase> productClickedEventUseCaseProvider,
      Provider<SendRecommendedListViewedEventUseCase> sendRecommendedListViewedEventUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<GetCurrentBasketDetailUseCase> getCurrentBasketDetailUseCaseProvider,
      Provider<BasketRedirectionCheckoutEventUseCase> basketRedirectionCheckoutEventUseCaseProvider,
      Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider,
      Provider<UpdateBasketProductsInMemoryUseCase> updateBasketProductsInMemoryUseCaseProvider,
      Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider,
      Provider<MarketPaymentManager> marketPaymentManagerProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider) {
    // Passes the providers straight through in parameter order. Because all 27 parameter types
    // differ, a swapped argument here or in newInstance fails to compile instead of silently
    // mixing up dependencies.
    return new BasketViewModel_Factory(clearBasketDeepLinkUseCaseProvider, clearBasketProgressBarUseCaseProvider, clearBasketUseCaseProvider, confirmBasketUseCaseProvider, createBasketDeepLinkUseCaseProvider, floatingWidgetTappedEventUseCaseProvider, getBasketProgressBarUseCaseProvider, getCurrentOrderUseCaseProvider, starDealsUseCaseManagerProvider, productClickedEventUseCaseProvider, sendRecommendedListViewedEventUseCaseProvider, updateBasketUseCaseProvider, getCurrentBasketDetailUseCaseProvider, basketRedirectionCheckoutEventUseCaseProvider, saveCurrentOrderUseCaseProvider, updateBasketProductsInMemoryUseCaseProvider, sendBasketErrorSegmentEventUseCaseProvider, starDealsFlowScenarioProvider, starDealsWidgetScenarioProvider, mixAndMatchFlowScenarioProvider, promoSortingFlowScenarioProvider, addressRepositoryProvider, marketDependencyProvider, getRecommendationItemsUseCaseProvider, marketPaymentManagerProvider, memoryDataStoreProvider, bnplManagerFactoryProvider);
  }

  /**
   * Builds a view model from objects that are already resolved and bypasses the providers
   * entirely, so a caller that already holds the dependencies can pass them in directly. get()
   * also routes through this method, so both paths share one constructor call.
   */
  public static BasketViewModel newInstance(ClearBasketDeepLinkUseCase clearBasketDeepLinkUseCase,
      ClearBasketProgressBarUseCase clearBasketProgressBarUseCase,
      ClearBasketUseCase clearBasketUseCase, ConfirmBasketUseCase confirmBasketUseCase,
      CreateBasketDeepLinkUseCase createBasketDeepLinkUseCase,
      FloatingWidgetTappedEventUseCase floatingWidgetTappedEventUseCase,
      GetBasketProgressBarUseCase getBasketProgressBarUseCase,
      GetCurrentOrderUseCase getCurrentOrderUseCase, StarDealsUseCaseManager starDealsUseCaseManager,
      ProductClickedEventUseCase productClickedEventUseCase,
      SendRecommendedListViewedEventUseCase sendRecommendedListViewedEventUseCase,
      UpdateBasketUseCase updateBasketUseCase, GetCurrentBasketDetailUseCase getCurrentBasketDetailUseCase,
      BasketRedirectionCheckoutEventUseCase basketRedirectionCheckoutEventUseCase,
      SaveCurrentOrderUseCase saveCurrentOrderUseCase,
      UpdateBasketProductsInMemoryUseCase updateBasketProductsInMemoryUseCase,
      SendBasketErrorSegmentEventUseCase sendBasketErrorSegmentEventUseCase,
      StarDealsFlowScenario starDealsFlowScenario, StarDealsWidgetScenario starDealsWidgetScenario,
      MixAndMatchFlowScenario mixAndMatchFlowScenario,
      PromoSortingFlowScenario promoSortingFlowScenario, AddressRepository addressRepository,
      MarketDependencyProvider marketDependencyProvider,
      GetRecommendationItemsUseCase getRecommendationItemsUseCase,
      MarketPaymentManager marketPaymentManager, MemoryDataStore memoryDataStore,
      BNPLManagerFactory bnplManagerFactory) {
    // Arguments go to the BasketViewModel constructor by position. Any change to that
    // constructor's parameter list must be mirrored here, in get(), in create and in this
    // factory's constructor.
    return new BasketViewModel(clearBasketDeepLinkUseCase, clearBasketProgressBarUseCase, clearBasketUseCase, confirmBasketUseCase, createBasketDeepLinkUseCase, floatingWidgetTappedEventUseCase, getBasketProgressBarUseCase, getCurrentOrderUseCase, starDealsUseCaseManager, productClickedEventUseCase, sendRecommendedListViewedEventUseCase, updateBasketUseCase, getCurrentBasketDetailUseCase, basketRedirectionCheckoutEventUseCase, saveCurrentOrderUseCase, updateBasketProductsInMemoryUseCase, sendBasketErrorSegmentEventUseCase, starDealsFlowScenario, starDealsWidgetScenario, mixAndMatchFlowScenario, promoSortingFlowScenario, addressRepository, marketDependencyProvider, getRecommendationItemsUseCase, marketPaymentManager, memoryDataStore, bnplManagerFactory);
  }
}
