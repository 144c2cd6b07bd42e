/*
 * Builds FavoriteProductsAbTestProviderImpl for Dagger from two providers, one for
 * PromoBadgeScenario and one for StarDealsFlowScenario. create only wraps the two providers in a
 * new factory. Each get() pulls one value from each provider and passes both to newInstance, which
 * calls the constructor directly. newInstance can also be called on its own when both scenarios
 * are already at hand.
 */
package com.dorvano.market.feature.favoriteproducts.abtest;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FavoriteProductsAbTestProviderImpl_Factory implements Factory<FavoriteProductsAbTestProviderImpl> {
  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public FavoriteProductsAbTestProviderImpl_Factory(
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
  }

  @Override
  public FavoriteProductsAbTestProviderImpl get() {
    // The promo badge scenario is fetched before the star deals one. Nothing is cached here, so
    // whether repeated calls share scenario objects depends only on the providers passed in.
    return newInstance(promoBadgeScenarioProvider.get(), starDealsFlowScenarioProvider.get());
  }

  public static FavoriteProductsAbTestProviderImpl_Factory create(
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
    return new FavoriteProductsAbTestProviderImpl_Factory(promoBadgeScenarioProvider, starDealsFlowScenarioProvider);
  }

  public static FavoriteProductsAbTestProviderImpl newInstance(
      PromoBadgeScenario promoBadgeScenario, StarDealsFlowScenario starDealsFlowScenario) {
    return new FavoriteProductsAbTestProviderImpl(promoBadgeScenario, starDealsFlowScenario);
  }
}
