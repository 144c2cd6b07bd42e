package com.dorvano.market.feature.basket;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;
import com.dorvano.market.feature.basket.abtest.badge.BasketBadgeColorScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is recorded as activity-scoped. This factory still creates a new scenario on each
 * get(); caching is left to the owning component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class BasketPopUpModule_ProvideBadgeColorScenarioFactory implements Factory<BasketBadgeColorScenario> {
  public final BasketPopUpModule module;

  public final Provider<ABTestManager> abTestManagerProvider;

  public BasketPopUpModule_ProvideBadgeColorScenarioFactory(BasketPopUpModule module,
      Provider<ABTestManager> abTestManagerProvider) {
    this.module = module;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public BasketBadgeColorScenario get() {
    return provideBadgeColorScenario(module, abTestManagerProvider.get());
  }

  public static BasketPopUpModule_ProvideBadgeColorScenarioFactory create(
      BasketPopUpModule module, Provider<ABTestManager> abTestManagerProvider) {
    return new BasketPopUpModule_ProvideBadgeColorScenarioFactory(module, abTestManagerProvider);
  }

  public static BasketBadgeColorScenario provideBadgeColorScenario(BasketPopUpModule instance,
      ABTestManager abTestManager) {
    // The module method is named provideBadgeColorScenario. Renaming it requires regenerating this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBadgeColorScenario(abTestManager));
  }
}
