/*
 * Builds CampaignViewModel instances for the dependency graph. Thirteen providers are held as
 * fields, and each get() call pulls one value from every provider. Twelve of those values go to
 * the CampaignViewModel constructor through newInstance, and the thirteenth, the coupon-count
 * scenario, is then assigned as a field through CampaignViewModel_MembersInjector. create wraps
 * the providers into a factory, and newInstance builds the view model from values that are already
 * resolved. Between calls only the provider references are kept, so every get() returns a new
 * object.
 */
package com.dorvano.market.feature.promoverse;

import com.dorvano.core.ab.scenario.PromoVerseCouponsCountScenario;
import com.dorvano.core.ab.scenario.PromoVerseFlowScenario;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.home.GetWalkthroughUseCase;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider;
import com.dorvano.market.feature.promoverse.usecase.GetPromoReferAFriendUseCase;
import com.dorvano.market.feature.promoverse.usecase.GetPromoVerseCouponUseCase;
import com.dorvano.market.feature.promoverse.usecase.GetPromoVersePromoUseCase;
import com.dorvano.market.feature.promoverse.usecase.GetPromoVerseUseCase;
import com.dorvano.market.manager.basketManager.MarketBasketUseCase;
import com.dorvano.market.repository.MarketCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  /**
   * The provider fields are set once in the constructor and never reassigned here; none of them is
   * queried until get() runs.
   */
  public final Provider<GetPromoVerseUseCase> getPromoVerseUseCaseProvider;

  public final Provider<GetPromoVerseCouponUseCase> getPromoVerseCouponUseCaseProvider;

  public final Provider<GetPromoVersePromoUseCase> getPromoVersePromoUseCaseProvider;

  public final Provider<GetPromoReferAFriendUseCase> getPromoReferAFriendUseCaseProvider;

  public final Provider<MarketBasketUseCase> marketBasketUseCaseProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<MarketCampaignRepository> marketCampaignRepositoryProvider;

  public final Provider<GetWalkthroughUseCase> getWalkthroughUseCaseProvider;

  public final Provider<MarketHomeTabABTestProvider> marketHomeTabABTestProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<PromoVerseFlowScenario> promoVerseFlowScenarioProvider;

  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  /**
   * This is the only provider whose value is not a constructor argument; get() applies it after
   * construction, so it must not be added to newInstance's parameter list.
   */
  public final Provider<PromoVerseCouponsCountScenario> promoVerseCouponsCountScenarioProvider;

  /**
   * Only stores the providers without calling them, so building the factory resolves no
   * dependencies; that work happens on each get().
   */
  public CampaignViewModel_Factory(
      Provider<GetPromoVerseUseCase> getPromoVerseUseCaseProvider,
      Provider<GetPromoVerseCouponUseCase> getPromoVerseCouponUseCaseProvider,
      Provider<GetPromoVersePromoUseCase> getPromoVersePromoUseCaseProvider,
      Provider<GetPromoReferAFriendUseCase> getPromoReferAFriendUseCaseProvider,
      Provider<MarketBasketUseCase> marketBasketUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MarketCampaignRepository> marketCampaignRepositoryProvider,
      Provider<GetWalkthroughUseCase> getWalkthroughUseCaseProvider,
      Provider<MarketHomeTabABTestProvider> marketHomeTabABTestProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<PromoVerseFlowScenario> promoVerseFlowScenarioProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<PromoVerseCouponsCountScenario> promoVerseCouponsCountScenarioProvider) {
    this.getPromoVerseUseCaseProvider = getPromoVerseUseCaseProvider;
    this.getPromoVerseCouponUseCaseProvider = getPromoVerseCouponUseCaseProvider;
    this.getPromoVersePromoUseCaseProvider = getPromoVersePromoUseCaseProvider;
    this.getPromoReferAFriendUseCaseProvider = getPromoReferAFriendUseCaseProvider;
    this.marketBasketUseCaseProvider = marketBasketUseCaseProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.marketCampaignRepositoryProvider = marketCampaignRepositoryProvider;
    this.getWalkthroughUseCaseProvider = getWalkthroughUseCaseProvider;
    this.marketHomeTabABTestProvider = marketHomeTabABTestProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.promoVerseFlowScenarioProvider = promoVerseFlowScenarioProvider;
    this.marketDependencyProvider = marketDependencyProvider;
    this.promoVerseCouponsCountScenarioProvider = promoVerseCouponsCountScenarioProvider;
  }

  @Override
  public CampaignViewModel get() {
    // Java evaluates arguments left to right, so the twelve providers are queried in this order
    // before the constructor runs. Each call queries them again, so whether two view models share
    // a use case depends on each provider's own scoping, not on this factory. The argument order
    // must follow the CampaignViewModel constructor's parameter order.
    CampaignViewModel instance = newInstance(getPromoVerseUseCaseProvider.get(), getPromoVerseCouponUseCaseProvider.get(), getPromoVersePromoUseCaseProvider.get(), getPromoReferAFriendUseCaseProvider.get(), marketBasketUseCaseProvider.get(), addressRepositoryProvider.get(), marketCampaignRepositoryProvider.get(), getWalkthroughUseCaseProvider.get(), marketHomeTabABTestProvider.get(), starDealsFlowScenarioProvider.get(), promoVerseFlowScenarioProvider.get(), marketDependencyProvider.get());
    // Field injection must come after construction because the object has to exist before its
    // field can be set; any code in CampaignViewModel's constructor or initializers runs before
    // this assignment and sees the field unset by this path.
    CampaignViewModel_MembersInjector.injectPromoVerseCouponsCountScenario(instance, promoVerseCouponsCountScenarioProvider.get());
    return instance;
  }

  /**
   * Static entry point for building the factory from providers; it passes the same thirteen
   * providers, in the same order, straight to the constructor.
   */
  public static CampaignViewModel_Factory create(
      Provider<GetPromoVerseUseCase> getPromoVerseUseCaseProvider,
      Provider<GetPromoVerseCouponUseCase> getPromoVerseCouponUseCaseProvider,
      Provider<GetPromoVersePromoUseCase> getPromoVersePromoUseCaseProvider,
      Provider<GetPromoReferAFriendUseCase> getPromoReferAFriendUseCaseProvider,
      Provider<MarketBasketUseCase> marketBasketUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MarketCampaignRepository> marketCampaignRepositoryProvider,
      Provider<GetWalkthroughUseCase> getWalkthroughUseCaseProvider,
      Provider<MarketHomeTabABTestProvider> marketHomeTabABTestProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<PromoVerseFlowScenario> promoVerseFlowScenarioProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<PromoVerseCouponsCountScenario> promoVerseCouponsCountScenarioProvider) {
    return new CampaignViewModel_Factory(getPromoVerseUseCaseProvider, getPromoVerseCouponUseCaseProvider, getPromoVersePromoUseCaseProvider, getPromoReferAFriendUseCaseProvider, marketBasketUseCaseProvider, addressRepositoryProvider, marketCampaignRepositoryProvider, getWalkthroughUseCaseProvider, marketHomeTabABTestProvider, starDealsFlowScenarioProvider, promoVerseFlowScenarioProvider, marketDependencyProvider, promoVerseCouponsCountScenarioProvider);
  }

  /**
   * Builds the view model from resolved values without the members-injection step, so a caller
   * using it directly must then set promoVerseCouponsCountScenario, for example with
   * CampaignViewModel_MembersInjector.injectPromoVerseCouponsCountScenario.
   */
  public static CampaignViewModel newInstance(GetPromoVerseUseCase getPromoVerseUseCase,
      GetPromoVerseCouponUseCase getPromoVerseCouponUseCase,
      GetPromoVersePromoUseCase getPromoVersePromoUseCase,
      GetPromoReferAFriendUseCase getPromoReferAFriendUseCase,
      MarketBasketUseCase marketBasketUseCase, AddressRepository addressRepository,
      MarketCampaignRepository marketCampaignRepository,
      GetWalkthroughUseCase getWalkthroughUseCase,
      MarketHomeTabABTestProvider marketHomeTabABTestProvider,
      StarDealsFlowScenario starDealsFlowScenario, PromoVerseFlowScenario promoVerseFlowScenario,
      MarketDependencyProvider marketDependencyProvider) {
    return new CampaignViewModel(getPromoVerseUseCase, getPromoVerseCouponUseCase, getPromoVersePromoUseCase, getPromoReferAFriendUseCase, marketBasketUseCase, addressRepository, marketCampaignRepository, getWalkthroughUseCase, marketHomeTabABTestProvider, starDealsFlowScenario, promoVerseFlowScenario, marketDependencyProvider);
  }
}
