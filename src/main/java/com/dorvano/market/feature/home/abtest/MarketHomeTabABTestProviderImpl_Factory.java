/*
 * Builds MarketHomeTabABTestProviderImpl objects for Dagger by pulling one value from each of 31
 * javax.inject providers and handing them to its constructor. The constructor and create only
 * store the providers. Nothing is resolved until get() is called, which asks every provider for a
 * value and then goes through newInstance. Several dependencies share a type, such as three
 * MarketHomeDesignVariant and two of each of nine other variant types. Those are told apart only
 * by their position in the argument lists, so every list in this class must keep the same order.
 */
package com.dorvano.market.feature.home.abtest;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.home.abtest.categories.MarketMainPageRedesignedGridGMoreScenario;
import com.dorvano.market.feature.home.abtest.mapbannerposition.MapBannerPositionVariant;
import com.dorvano.market.feature.home.abtest.minibanner.MarketMainPageMiniBannersEnabledVariant;
import com.dorvano.market.feature.home.abtest.personalcategory.PersonalCategoryVersionScenario;
import com.dorvano.market.feature.home.abtest.readybasket.MarketHomeReadyBasketFlowTypeVariant;
import com.dorvano.market.feature.home.abtest.readybasket.redirection.ReadyBasketRedirectionTypeScenarioG10;
import com.dorvano.market.feature.home.abtest.readybasket.redirection.ReadyBasketRedirectionTypeScenarioG30;
import com.dorvano.market.feature.home.abtest.recommendation.DblGradientBackgroundDesignVariant;
import com.dorvano.market.feature.home.abtest.recommendation.FloatingDblNavigationButtonVariant;
import com.dorvano.market.feature.home.abtest.recommendation.MarketDiscoveryBaseUrlEnabledScenario;
import com.dorvano.market.feature.home.abtest.recommendation.MarketMainPreDblListScenario;
import com.dorvano.market.feature.home.abtest.recommendation.PrimaryDBLEnabledG10Scenario;
import com.dorvano.market.feature.home.abtest.recommendation.PrimaryDBLEnabledG30Scenario;
import com.dorvano.market.feature.home.abtest.recommendation.RecommendationPaginationIntervalVariant;
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVariant;
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDynamicCardsEnabledVariant;
import com.dorvano.market.feature.home.abtest.redesign.MarketHomePopupTypeVariant;
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeRecipeCardsEnabledVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names javax.inject.Named, which is how same-typed bindings are usually
 * kept apart. Inside this class, though, nothing but argument position separates them. Swapping
 * two providers of one type still compiles but hands the wrong variant to the built object.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MarketHomeTabABTestProviderImpl_Factory implements Factory<MarketHomeTabABTestProviderImpl> {
  /**
   * Supplies the first constructor argument; its value is fetched anew on every get() call, like
   * every other provider here.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The three design-variant providers are numbered 1 to 3 here, but newInstance names the same
   * values designVariant, designVariant1 and designVariant2. So designVariant2Provider's value
   * lands in the parameter called designVariant1; follow position, not the digit.
   */
  public final Provider<MarketHomeDesignVariant> designVariant1Provider;

  public final Provider<MarketHomeDesignVariant> designVariant2Provider;

  public final Provider<MarketHomeDesignVariant> designVariant3Provider;

  /**
   * From the map banner fields through the mini banner fields, each variant type has exactly two
   * providers. They keep the same 1 and 2 numbering in newInstance, so the digit and the position
   * agree for these pairs.
   */
  public final Provider<MapBannerPositionVariant> mapBannerPositionVariant1Provider;

  public final Provider<MapBannerPositionVariant> mapBannerPositionVariant2Provider;

  public final Provider<MarketHomePopupTypeVariant> popupTypeVariant1Provider;

  public final Provider<MarketHomePopupTypeVariant> popupTypeVariant2Provider;

  /**
   * Like the other numbered pairs, both fields have the same type, so only their order in get()
   * decides which value the built object treats as first and which as second.
   */
  public final Provider<FloatingDblNavigationButtonVariant> floatingDblNavigationButtonVariant1Provider;

  public final Provider<FloatingDblNavigationButtonVariant> floatingDblNavigationButtonVariant2Provider;

  public final Provider<DblGradientBackgroundDesignVariant> dblGradientBackgroundDesignVariant1Provider;

  public final Provider<DblGradientBackgroundDesignVariant> dblGradientBackgroundDesignVariant2Provider;

  public final Provider<MarketHomeDynamicCardsEnabledVariant> dynamicCardsEnabledVariant1Provider;

  public final Provider<MarketHomeDynamicCardsEnabledVariant> dynamicCardsEnabledVariant2Provider;

  public final Provider<MarketHomeRecipeCardsEnabledVariant> recipeCardsEnabledVariant1Provider;

  public final Provider<MarketHomeRecipeCardsEnabledVariant> recipeCardsEnabledVariant2Provider;

  public final Provider<MarketHomeReadyBasketFlowTypeVariant> readyBasketFlowTypeVariant1Provider;

  public final Provider<MarketHomeReadyBasketFlowTypeVariant> readyBasketFlowTypeVariant2Provider;

  public final Provider<MarketMainPageMiniBannersEnabledVariant> miniBannersEnabledVariant1Provider;

  public final Provider<MarketMainPageMiniBannersEnabledVariant> miniBannersEnabledVariant2Provider;

  /**
   * From here to the end of the field list, each scenario or variant type has a single provider. A
   * mix-up among these fails to compile rather than silently passing the wrong object.
   */
  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<MarketMainPageRedesignedGridGMoreScenario> marketMainPageRedesignedGridGMoreScenarioProvider;

  public final Provider<PersonalCategoryVersionScenario> personalCategoryVersionScenarioProvider;

  public final Provider<RecommendationPaginationIntervalVariant> recommendationPaginationIntervalVariantProvider;

  public final Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider;

  /**
   * G10 and G30 are separate types, so unlike the numbered pairs above, the two cannot be
   * exchanged by mistake without a compile error.
   */
  public final Provider<PrimaryDBLEnabledG10Scenario> primaryDBLEnabledG10ScenarioProvider;

  public final Provider<PrimaryDBLEnabledG30Scenario> primaryDBLEnabledG30ScenarioProvider;

  public final Provider<MarketMainPreDblListScenario> marketMainPreDblListScenarioProvider;

  /**
   * The G10 and G30 redirection scenarios, like the primary DBL pair, are separate types and sit
   * in the same G10-then-G30 order in every list.
   */
  public final Provider<ReadyBasketRedirectionTypeScenarioG10> readyBasketRedirectionTypeScenarioG10Provider;

  public final Provider<ReadyBasketRedirectionTypeScenarioG30> readyBasketRedirectionTypeScenarioG30Provider;

  /**
   * Only stores the 31 providers and calls none of them, so building the factory resolves no
   * dependency. No argument is checked for null; a null provider is kept and fails with a
   * NullPointerException only when get() reaches it.
   */
  public MarketHomeTabABTestProviderImpl_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketHomeDesignVariant> designVariant1Provider,
      Provider<MarketHomeDesignVariant> designVariant2Provider,
      Provider<MarketHomeDesignVariant> designVariant3Provider,
      Provider<MapBannerPositionVariant> mapBannerPositionVariant1Provider,
      Provider<MapBannerPositionVariant> mapBannerPositionVariant2Provider,
      Provider<MarketHomePopupTypeVariant> popupTypeVariant1Provider,
      Provider<MarketHomePopupTypeVariant> popupTypeVariant2Provider,
      Provider<FloatingDblNavigationButtonVariant> floatingDblNavigationButtonVariant1Provider,
      Provider<FloatingDblNavigationButtonVariant> floatingDblNavigationButtonVariant2Provider,
      Provider<DblGradientBackgroundDesignVariant> dblGradientBackgroundDesignVariant1Provider,
      Provider<DblGradientBackgroundDesignVariant> dblGradientBackgroundDesignVariant2Provider,
      Provider<MarketHomeDynamicCardsEnabledVariant> dynamicCardsEnabledVariant1Provider,
      Provider<MarketHomeDynamicCardsEnabledVariant> dynamicCardsEnabledVariant2Provider,
      Provider<MarketHomeRecipeCardsEnabledVariant> recipeCardsEnabledVariant1Provider,
      Provider<MarketHomeRecipeCardsEnabledVariant> recipeCardsEnabledVariant2Provider,
      Provider<MarketHomeReadyBasketFlowTypeVariant> readyBasketFlowTypeVariant1Provider,
      Provider<MarketHomeReadyBasketFlowTypeVariant> readyBasketFlowTypeVariant2Provider,
      Provider<MarketMainPageMiniBannersEnabledVariant> miniBannersEnabledVariant1Provider,
      Provider<MarketMainPageMiniBannersEnabledVariant> miniBannersEnabledVariant2Provider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MarketMainPageRedesignedGridGMoreScenario> marketMainPageRedesignedGridGMoreScenarioProvider,
      Provider<PersonalCategoryVersionScenario> personalCategoryVersionScenarioProvider,
      Provider<RecommendationPaginationIntervalVariant> recommendationPaginationIntervalVariantProvider,
      Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider,
      Provider<PrimaryDBLEnabledG10Scenario> primaryDBLEnabledG10ScenarioProvider,
      Provider<PrimaryDBLEnabledG30Scenario> primaryDBLEnabledG30ScenarioProvider,
      Provider<MarketMainPreDblListScenario> marketMainPreDblListScenarioProvider,
      Provider<ReadyBasketRedirectionTypeScenarioG10> readyBasketRedirectionTypeScenarioG10Provider,
      Provider<ReadyBasketRedirectionTypeScenarioG30> readyBasketRedirectionTypeScenarioG30Provider) {
    // Each field is final and set exactly once here. The order of these assignments has no effect,
    // because no provider is called until get().
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.designVariant1Provider = designVariant1Provider;
    this.designVariant2Provider = designVariant2Provider;
    this.designVariant3Provider = designVariant3Provider;
    this.mapBannerPositionVariant1Provider = mapBannerPositionVariant1Provider;
    this.mapBannerPositionVariant2Provider = mapBannerPositionVariant2Provider;
    this.popupTypeVariant1Provider = popupTypeVariant1Provider;
    this.popupTypeVariant2Provider = popupTypeVariant2Provider;
    this.floatingDblNavigationButtonVariant1Provider = floatingDblNavigationButtonVariant1Provider;
    this.floatingDblNavigationButtonVariant2Provider = floatingDblNavigationButtonVariant2Provider;
    this.dblGradientBackgroundDesignVariant1Provider = dblGradientBackgroundDesignVariant1Provider;
    this.dblGradientBackgroundDesignVariant2Provider = dblGradientBackgroundDesignVariant2Provider;
    this.dynamicCardsEnabledVariant1Provider = dynamicCardsEnabledVariant1Provider;
    this.dynamicCardsEnabledVariant2Provider = dynamicCardsEnabledVariant2Provider;
    this.recipeCardsEnabledVariant1Provider = recipeCardsEnabledVariant1Provider;
    this.recipeCardsEnabledVariant2Provider = recipeCardsEnabledVariant2Provider;
    this.readyBasketFlowTypeVariant1Provider = readyBasketFlowTypeVariant1Provider;
    this.readyBasketFlowTypeVariant2Provider = readyBasketFlowTypeVariant2Provider;
    this.miniBannersEnabledVariant1Provider = miniBannersEnabledVariant1Provider;
    this.miniBannersEnabledVariant2Provider = miniBannersEnabledVariant2Provider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.marketMainPageRedesignedGridGMoreScenarioProvider = marketMainPageRedesignedGridGMoreScenarioProvider;
    this.personalCategoryVersionScenarioProvider = personalCategoryVersionScenarioProvider;
    this.recommendationPaginationIntervalVariantProvider = recommendationPaginationIntervalVariantProvider;
    this.marketDiscoveryBaseUrlEnabledScenarioProvider = marketDiscoveryBaseUrlEnabledScenarioProvider;
    this.primaryDBLEnabledG10ScenarioProvider = primaryDBLEnabledG10ScenarioProvider;
    this.primaryDBLEnabledG30ScenarioProvider = primaryDBLEnabledG30ScenarioProvider;
    this.marketMainPreDblListScenarioProvider = marketMainPreDblListScenarioProvider;
    this.readyBasketRedirectionTypeScenarioG10Provider = readyBasketRedirectionTypeScenarioG10Provider;
    this.readyBasketRedirectionTypeScenarioG30Provider = readyBasketRedirectionTypeScenarioG30Provider;
  }

  /**
   * Produces a new MarketHomeTabABTestProviderImpl on every call. Nothing is cached in this
   * factory, so repeated calls yield distinct objects unless a caller holds on to one.
   */
  @Override
  public MarketHomeTabABTestProviderImpl get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // each exactly once per get(). If, say, the popup variant provider throws, the providers after
    // it are never called and no object is built. Calling get() twice makes 62 provider calls.
    // Whether the two objects share variant instances depends only on what each provider returns.
    return newInstance(configurationRepositoryProvider.get(), designVariant1Provider.get(), designVariant2Provider.get(), designVariant3Provider.get(), mapBannerPositionVariant1Provider.get(), mapBannerPositionVariant2Provider.get(), popupTypeVariant1Provider.get(), popupTypeVariant2Provider.get(), floatingDblNavigationButtonVariant1Provider.get(), floatingDblNavigationButtonVariant2Provider.get(), dblGradientBackgroundDesignVariant1Provider.get(), dblGradientBackgroundDesignVariant2Provider.get(), dynamicCardsEnabledVariant1Provider.get(), dynamicCardsEnabledVariant2Provider.get(), recipeCardsEnabledVariant1Provider.get(), recipeCardsEnabledVariant2Provider.get(), readyBasketFlowTypeVariant1Provider.get(), readyBasketFlowTypeVariant2Provider.get(), miniBannersEnabledVariant1Provider.get(), miniBannersEnabledVariant2Provider.get(), promoBadgeScenarioProvider.get(), starDealsFlowScenarioProvider.get(), marketMainPageRedesignedGridGMoreScenarioProvider.get(), personalCategoryVersionScenarioProvider.get(), recommendationPaginationIntervalVariantProvider.get(), marketDiscoveryBaseUrlEnabledScenarioProvider.get(), primaryDBLEnabledG10ScenarioProvider.get(), primaryDBLEnabledG30ScenarioProvider.get(), marketMainPreDblListScenarioProvider.get(), readyBasketRedirectionTypeScenarioG10Provider.get(), readyBasketRedirectionTypeScenarioG30Provider.get());
  }

  /**
   * Static entry point that does nothing but pass its 31 providers, unchanged and in the same
   * order, to the constructor. It performs no checks and calls none of the providers.
   */
  public static MarketHomeTabABTestProviderImpl_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketHomeDesignVariant> designVariant1Provider,
      Provider<MarketHomeDesignVariant> designVariant2Provider,
      Provider<MarketHomeDesignVariant> designVariant3Provider,
      Provider<MapBannerPositionVariant> mapBannerPositionVariant1Provider,
      Provider<MapBannerPositionVariant> mapBannerPositionVariant2Provider,
      Provider<MarketHomePopupTypeVariant> popupTypeVariant1Provider,
      Provider<MarketHomePopupTypeVariant> popupTypeVariant2Provider,
      Provider<FloatingDblNavigationButtonVariant> floatingDblNavigationButtonVariant1Provider,
      Provider<FloatingDblNavigationButtonVariant> floatingDblNavigationButtonVariant2Provider,
      Provider<DblGradientBackgroundDesignVariant> dblGradientBackgroundDesignVariant1Provider,
      Provider<DblGradientBackgroundDesignVariant> dblGradientBackgroundDesignVariant2Provider,
      Provider<MarketHomeDynamicCardsEnabledVariant> dynamicCardsEnabledVariant1Provider,
      Provider<MarketHomeDynamicCardsEnabledVariant> dynamicCardsEnabledVariant2Provider,
      Provider<MarketHomeRecipeCardsEnabledVariant> recipeCardsEnabledVariant1Provider,
      Provider<MarketHomeRecipeCardsEnabledVariant> recipeCardsEnabledVariant2Provider,
      Provider<MarketHomeReadyBasketFlowTypeVariant> readyBasketFlowTypeVariant1Provider,
      Provider<MarketHomeReadyBasketFlowTypeVariant> readyBasketFlowTypeVariant2Provider,
      Provider<MarketMainPageMiniBannersEnabledVariant> miniBannersEnabledVariant1Provider,
      Provider<MarketMainPageMiniBannersEnabledVariant> miniBannersEnabledVariant2Provider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MarketMainPageRedesignedGridGMoreScenario> marketMainPageRedesignedGridGMoreScenarioProvider,
      Provider<PersonalCategoryVersionScenario> personalCategoryVersionScenarioProvider,
      Provider<RecommendationPaginationIntervalVariant> recommendationPaginationIntervalVariantProvider,
      Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider,
      Provider<PrimaryDBLEnabledG10Scenario> primaryDBLEnabledG10ScenarioProvider,
      Provider<PrimaryDBLEnabledG30Scenario> primaryDBLEnabledG30ScenarioProvider,
      Provider<MarketMainPreDblListScenario> marketMainPreDblListScenarioProvider,
      Provider<ReadyBasketRedirectionTypeScenarioG10> readyBasketRedirectionTypeScenarioG10Provider,
      Provider<ReadyBasketRedirectionTypeScenarioG30> readyBasketRedirectionTypeScenarioG30Provider) {
    // Arguments are forwarded by position, so any change to the parameter order of create or of
    // the constructor has to be made in both places, or same-typed providers end up in the wrong
    // fields.
    return new MarketHomeTabABTestProviderImpl_Factory(configurationRepositoryProvider, designVariant1Provider, designVariant2Provider, designVariant3Provider, mapBannerPositionVariant1Provider, mapBannerPositionVariant2Provider, popupTypeVariant1Provider, popupTypeVariant2Provider, floatingDblNavigationButtonVariant1Provider, floatingDblNavigationButtonVariant2Provider, dblGradientBackgroundDesignVariant1Provider, dblGradientBackgroundDesignVariant2Provider, dynamicCardsEnabledVariant1Provider, dynamicCardsEnabledVariant2Provider, recipeCardsEnabledVariant1Provider, recipeCardsEnabledVariant2Provider, readyBasketFlowTypeVariant1Provider, readyBasketFlowTypeVariant2Provider, miniBannersEnabledVariant1Provider, miniBannersEnabledVariant2Provider, promoBadgeScenarioProvider, starDealsFlowScenarioProvider, marketMainPageRedesignedGridGMoreScenarioProvider, personalCategoryVersionScenarioProvider, recommendationPaginationIntervalVariantProvider, marketDiscoveryBaseUrlEnabledScenarioProvider, primaryDBLEnabledG10ScenarioProvider, primaryDBLEnabledG30ScenarioProvider, marketMainPreDblListScenarioProvider, readyBasketRedirectionTypeScenarioG10Provider, readyBasketRedirectionTypeScenarioG30Provider);
  }

  /**
   * Builds the object from values that are already resolved, without touching any provider, and
   * get() is one caller of it. Each parameter's position matches the provider order used in get().
   * Only the three design variants are named with an offset: the first is plain designVariant,
   * then designVariant1, then designVariant2.
   */
  public static MarketHomeTabABTestProviderImpl newInstance(
      ConfigurationRepository configurationRepository,
      MarketHomeDesignVariant designVariant,
      MarketHomeDesignVariant designVariant1,
      MarketHomeDesignVariant designVariant2,
      MapBannerPositionVariant mapBannerPositionVariant1,
      MapBannerPositionVariant mapBannerPositionVariant2,
      MarketHomePopupTypeVariant popupTypeVariant1,
      MarketHomePopupTypeVariant popupTypeVariant2,
      FloatingDblNavigationButtonVariant floatingDblNavigationButtonVariant1,
      FloatingDblNavigationButtonVariant floatingDblNavigationButtonVariant2,
      DblGradientBackgroundDesignVariant dblGradientBackgroundDesignVariant1,
      DblGradientBackgroundDesignVariant dblGradientBackgroundDesignVariant2,
      MarketHomeDynamicCardsEnabledVariant dynamicCardsEnabledVariant1,
      MarketHomeDynamicCardsEnabledVariant dynamicCardsEnabledVariant2,
      MarketHomeRecipeCardsEnabledVariant recipeCardsEnabledVariant1,
      MarketHomeRecipeCardsEnabledVariant recipeCardsEnabledVariant2,
      MarketHomeReadyBasketFlowTypeVariant readyBasketFlowTypeVariant1,
      MarketHomeReadyBasketFlowTypeVariant readyBasketFlowTypeVariant2,
      MarketMainPageMiniBannersEnabledVariant miniBannersEnabledVariant1,
      MarketMainPageMiniBannersEnabledVariant miniBannersEnabledVariant2,
      PromoBadgeScenario promoBadgeScenario, StarDealsFlowScenario starDealsFlowScenario,
      MarketMainPageRedesignedGridGMoreScenario marketMainPageRedesignedGridGMoreScenario,
      PersonalCategoryVersionScenario personalCategoryVersionScenario,
      RecommendationPaginationIntervalVariant recommendationPaginationIntervalVariant,
      MarketDiscoveryBaseUrlEnabledScenario marketDiscoveryBaseUrlEnabledScenario,
      PrimaryDBLEnabledG10Scenario primaryDBLEnabledG10Scenario,
      PrimaryDBLEnabledG30Scenario primaryDBLEnabledG30Scenario,
      MarketMainPreDblListScenario marketMainPreDblListScenario,
      ReadyBasketRedirectionTypeScenarioG10 readyBasketRedirectionTypeScenarioG10,
      ReadyBasketRedirectionTypeScenarioG30 readyBasketRedirectionTypeScenarioG30) {
    // Passes all 31 values straight through in the order received, with no checks or defaults.
    // Whatever a provider returned, null included, reaches the constructor of
    // MarketHomeTabABTestProviderImpl as is.
    return new MarketHomeTabABTestProviderImpl(configurationRepository, designVariant, designVariant1, designVariant2, mapBannerPositionVariant1, mapBannerPositionVariant2, popupTypeVariant1, popupTypeVariant2, floatingDblNavigationButtonVariant1, floatingDblNavigationButtonVariant2, dblGradientBackgroundDesignVariant1, dblGradientBackgroundDesignVariant2, dynamicCardsEnabledVariant1, dynamicCardsEnabledVariant2, recipeCardsEnabledVariant1, recipeCardsEnabledVariant2, readyBasketFlowTypeVariant1, readyBasketFlowTypeVariant2, miniBannersEnabledVariant1, miniBannersEnabledVariant2, promoBadgeScenario, starDealsFlowScenario, marketMainPageRedesignedGridGMoreScenario, personalCategoryVersionScenario, recommendationPaginationIntervalVariant, marketDiscoveryBaseUrlEnabledScenario, primaryDBLEnabledG10Scenario, primaryDBLEnabledG30Scenario, marketMainPreDblListScenario, readyBasketRedirectionTypeScenarioG10, readyBasketRedirectionTypeScenarioG30);
  }
}
