/*
 * Builds ProductDetailABTestProviderImpl objects for Dagger from ten providers: one Integer
 * provider and nine providers of variant and scenario objects. The static create method stores the
 * providers in a factory. Each get() call resolves the nine scenario providers at that moment and
 * passes them to newInstance, which calls the constructor. The Integer provider is passed along
 * unresolved. Argument order is the only link between the factory fields and the constructor
 * parameters, so the three argument lists must stay in step.
 */
package com.dorvano.market.feature.productdetail.abtest;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario;
import com.dorvano.market.feature.home.abtest.recommendation.MarketDiscoveryBaseUrlEnabledScenario;
import com.dorvano.market.feature.home.abtest.recommendation.MarketNewProductDetailGatewayEnabledScenario;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;
import com.dorvano.market.feature.productdetail.abtest.basketviewfavoriteicon.BasketViewFavoriteIconVariant;
import com.dorvano.market.feature.productdetail.abtest.mixandmatch.MixAndMatchProductDetailWidgetTypeScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names CurrentActiveService and Named as qualifiers used on this binding's
 * inputs. Inside this class, nothing but argument position tells the qualified providers apart.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.dorvano.market.injection.dependencies.CurrentActiveService",
  "javax.inject.Named"
})
@DaggerGenerated
public final class ProductDetailABTestProviderImpl_Factory implements Factory<ProductDetailABTestProviderImpl> {
  // Kept and passed on as a Provider rather than as a value: get() never calls it, so the built
  // object decides when, and how often, an Integer is read.
  public final Provider<Integer> integerProvider;

  public final Provider<BasketViewFavoriteIconVariant> basketViewFavoriteIconVariantProvider;

  // Has the same type as the field above. Swapping these two in get(), create or newInstance would
  // still compile, but each variant would land in the other's constructor slot.
  public final Provider<BasketViewFavoriteIconVariant> secondBasketViewFavoriteIconVariantProvider;

  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<MixAndMatchProductDetailWidgetTypeScenario> mixAndMatchWidgetTypeScenarioProvider;

  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  public final Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider;

  public final Provider<MarketNewProductDetailGatewayEnabledScenario> marketNewProductDetailGatewayEnabledScenarioProvider;

  public ProductDetailABTestProviderImpl_Factory(Provider<Integer> integerProvider,
      Provider<BasketViewFavoriteIconVariant> basketViewFavoriteIconVariantProvider,
      Provider<BasketViewFavoriteIconVariant> secondBasketViewFavoriteIconVariantProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchProductDetailWidgetTypeScenario> mixAndMatchWidgetTypeScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider,
      Provider<MarketNewProductDetailGatewayEnabledScenario> marketNewProductDetailGatewayEnabledScenarioProvider) {
    this.integerProvider = integerProvider;
    this.basketViewFavoriteIconVariantProvider = basketViewFavoriteIconVariantProvider;
    this.secondBasketViewFavoriteIconVariantProvider = secondBasketViewFavoriteIconVariantProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsWidgetScenarioProvider = starDealsWidgetScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.mixAndMatchWidgetTypeScenarioProvider = mixAndMatchWidgetTypeScenarioProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.marketDiscoveryBaseUrlEnabledScenarioProvider = marketDiscoveryBaseUrlEnabledScenarioProvider;
    this.marketNewProductDetailGatewayEnabledScenarioProvider = marketNewProductDetailGatewayEnabledScenarioProvider;
  }

  // Each call builds a new object. The nine scenario providers are asked for values left to right
  // in argument order, and the Integer provider is handed over as it is.
  @Override
  public ProductDetailABTestProviderImpl get() {
    return newInstance(integerProvider, basketViewFavoriteIconVariantProvider.get(), secondBasketViewFavoriteIconVariantProvider.get(), promoBadgeScenarioProvider.get(), starDealsWidgetScenarioProvider.get(), starDealsFlowScenarioProvider.get(), mixAndMatchWidgetTypeScenarioProvider.get(), mixAndMatchFlowScenarioProvider.get(), marketDiscoveryBaseUrlEnabledScenarioProvider.get(), marketNewProductDetailGatewayEnabledScenarioProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() runs.
  public static ProductDetailABTestProviderImpl_Factory create(
      Provider<Integer> integerProvider,
      Provider<BasketViewFavoriteIconVariant> basketViewFavoriteIconVariantProvider,
      Provider<BasketViewFavoriteIconVariant> secondBasketViewFavoriteIconVariantProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchProductDetailWidgetTypeScenario> mixAndMatchWidgetTypeScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<MarketDiscoveryBaseUrlEnabledScenario> marketDiscoveryBaseUrlEnabledScenarioProvider,
      Provider<MarketNewProductDetailGatewayEnabledScenario> marketNewProductDetailGatewayEnabledScenarioProvider) {
    return new ProductDetailABTestProviderImpl_Factory(integerProvider, basketViewFavoriteIconVariantProvider, secondBasketViewFavoriteIconVariantProvider, promoBadgeScenarioProvider, starDealsWidgetScenarioProvider, starDealsFlowScenarioProvider, mixAndMatchWidgetTypeScenarioProvider, mixAndMatchFlowScenarioProvider, marketDiscoveryBaseUrlEnabledScenarioProvider, marketNewProductDetailGatewayEnabledScenarioProvider);
  }

  // Static, so a caller that already holds resolved values can build the object without a factory.
  // The first parameter stays a Provider, mirroring how get() passes it.
  public static ProductDetailABTestProviderImpl newInstance(
      Provider<Integer> loadProductMaxQuantityUseCase,
      BasketViewFavoriteIconVariant basketViewFavoriteIconVariant,
      BasketViewFavoriteIconVariant secondBasketViewFavoriteIconRealVariant,
      PromoBadgeScenario promoBadgeScenario, StarDealsWidgetScenario starDealsWidgetScenario,
      StarDealsFlowScenario starDealsFlowScenario,
      MixAndMatchProductDetailWidgetTypeScenario mixAndMatchProductDetailWidgetTypeScenario,
      MixAndMatchFlowScenario mixAndMatchFlowScenario,
      MarketDiscoveryBaseUrlEnabledScenario marketDiscoveryBaseUrlEnabledScenario,
      MarketNewProductDetailGatewayEnabledScenario marketNewProductDetailGatewayEnabledScenario) {
    // Parameters go to the constructor in the order they arrive, so the constructor's parameter
    // order is what this call must match.
    return new ProductDetailABTestProviderImpl(loadProductMaxQuantityUseCase, basketViewFavoriteIconVariant, secondBasketViewFavoriteIconRealVariant, promoBadgeScenario, starDealsWidgetScenario, starDealsFlowScenario, mixAndMatchProductDetailWidgetTypeScenario, mixAndMatchFlowScenario, marketDiscoveryBaseUrlEnabledScenario, marketNewProductDetailGatewayEnabledScenario);
  }
}
