/*
 * Hands out MarketMainPreDblListScenario objects, constructing each from an ABTestManager
 * requested from a stored Provider at the moment of the request.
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
public final class MarketMainPreDblListScenario_Factory implements Factory<MarketMainPreDblListScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  // Only stores the provider; no manager is requested until get runs.
  public MarketMainPreDblListScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  // Makes one provider lookup and builds one new scenario per call.
  @Override
  public MarketMainPreDblListScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static MarketMainPreDblListScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new MarketMainPreDblListScenario_Factory(abTestManagerProvider);
  }

  // Shared construction step that get uses, and that callers already holding a manager can use
  // directly.
  public static MarketMainPreDblListScenario newInstance(ABTestManager abTestManager) {
    return new MarketMainPreDblListScenario(abTestManager);
  }
}
