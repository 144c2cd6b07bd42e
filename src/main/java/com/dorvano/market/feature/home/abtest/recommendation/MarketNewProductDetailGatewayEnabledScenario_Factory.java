/*
 * Factory for MarketNewProductDetailGatewayEnabledScenario that captures a Provider of
 * ABTestManager at construction and consults it each time a scenario is requested.
 */
package com.dorvano.market.feature.home.abtest.recommendation;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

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
    "KotlinInternalInJava"
})
public final class MarketNewProductDetailGatewayEnabledScenario_Factory implements Factory<MarketNewProductDetailGatewayEnabledScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public MarketNewProductDetailGatewayEnabledScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  // Fetches the manager lazily and wraps it in a new scenario via newInstance, so changing how the
  // scenario is built only requires editing newInstance.
  @Override
  public MarketNewProductDetailGatewayEnabledScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  // Static form of the constructor.
  public static MarketNewProductDetailGatewayEnabledScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketNewProductDetailGatewayEnabledScenario_Factory(abTestManagerProvider);
  }

  // Creates the scenario from an existing manager without going through the provider.
  public static MarketNewProductDetailGatewayEnabledScenario newInstance(
      ABTestManager abTestManager) {
    return new MarketNewProductDetailGatewayEnabledScenario(abTestManager);
  }
}
