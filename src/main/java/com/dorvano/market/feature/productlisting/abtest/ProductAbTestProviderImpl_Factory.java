/*
 * Builds ProductAbTestProviderImpl instances for dependency injection from providers of
 * MixAndMatchFlowScenario and StarDealsFlowScenario. create wraps the two providers. Each get call
 * asks both providers for a value and passes them, mix-and-match first, to newInstance.
 * newInstance calls the constructor directly and can also be used without providers.
 */
package com.dorvano.market.feature.productlisting.abtest;

import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductAbTestProviderImpl_Factory implements Factory<ProductAbTestProviderImpl> {
  /**
   * Providers are held rather than resolved, so the scenarios are fetched only when get runs.
   */
  private final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  private final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public ProductAbTestProviderImpl_Factory(
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
  }

  @Override
  public ProductAbTestProviderImpl get() {
    // Both providers are queried on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(mixAndMatchFlowScenarioProvider.get(), starDealsFlowScenarioProvider.get());
  }

  public static ProductAbTestProviderImpl_Factory create(
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
    return new ProductAbTestProviderImpl_Factory(mixAndMatchFlowScenarioProvider, starDealsFlowScenarioProvider);
  }

  public static ProductAbTestProviderImpl newInstance(
      MixAndMatchFlowScenario mixAndMatchFlowScenario,
      StarDealsFlowScenario starDealsFlowScenario) {
    return new ProductAbTestProviderImpl(mixAndMatchFlowScenario, starDealsFlowScenario);
  }
}
