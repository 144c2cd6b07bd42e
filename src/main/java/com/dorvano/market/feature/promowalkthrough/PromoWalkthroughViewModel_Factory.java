/*
 * Builds PromoWalkthroughViewModel from a market dependency provider and a star-deals widget
 * scenario. create wraps the two providers, and get resolves both and passes them to newInstance,
 * which runs the constructor. The factory keeps no instance, so each get call produces a new view
 * model.
 */
package com.dorvano.market.feature.promowalkthrough;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PromoWalkthroughViewModel_Factory implements Factory<PromoWalkthroughViewModel> {
  // The first constructor argument; it is resolved fresh from this provider on every get call.
  public final Provider<MarketDependencyProvider> dependencyProvider;

  public final Provider<StarDealsWidgetScenario> scenarioProvider;

  public PromoWalkthroughViewModel_Factory(Provider<MarketDependencyProvider> dependencyProvider,
      Provider<StarDealsWidgetScenario> scenarioProvider) {
    this.dependencyProvider = dependencyProvider;
    this.scenarioProvider = scenarioProvider;
  }

  @Override
  public PromoWalkthroughViewModel get() {
    // The argument order must match newInstance's parameters: the dependency provider first, then
    // the scenario.
    return newInstance(dependencyProvider.get(), scenarioProvider.get());
  }

  public static PromoWalkthroughViewModel_Factory create(
      Provider<MarketDependencyProvider> dependencyProvider,
      Provider<StarDealsWidgetScenario> scenarioProvider) {
    return new PromoWalkthroughViewModel_Factory(dependencyProvider, scenarioProvider);
  }

  // Static, so a component that holds both resolved values can construct the view model without
  // the providers.
  public static PromoWalkthroughViewModel newInstance(MarketDependencyProvider dependencyProvider,
      StarDealsWidgetScenario scenario) {
    return new PromoWalkthroughViewModel(dependencyProvider, scenario);
  }
}
