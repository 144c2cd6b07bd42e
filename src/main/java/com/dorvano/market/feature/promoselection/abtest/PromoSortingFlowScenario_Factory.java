/*
 * Builds PromoSortingFlowScenario objects for dependency injection. get() takes an ABTestManager
 * from the stored provider and passes it to newInstance, which calls the constructor, while create
 * only wraps a provider.
 */
package com.dorvano.market.feature.promoselection.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoSortingFlowScenario_Factory implements Factory<PromoSortingFlowScenario> {
  public final Provider<ABTestManager> managerProvider;

  public PromoSortingFlowScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PromoSortingFlowScenario get() {
    // The manager is requested from the provider on every call and nothing is cached here, so each
    // get() builds a new scenario around whatever the provider returns.
    return newInstance(managerProvider.get());
  }

  public static PromoSortingFlowScenario_Factory create(Provider<ABTestManager> managerProvider) {
    return new PromoSortingFlowScenario_Factory(managerProvider);
  }

  public static PromoSortingFlowScenario newInstance(ABTestManager manager) {
    return new PromoSortingFlowScenario(manager);
  }
}
