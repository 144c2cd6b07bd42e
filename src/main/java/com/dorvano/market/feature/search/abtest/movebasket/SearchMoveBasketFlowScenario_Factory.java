/*
 * Dagger factory for SearchMoveBasketFlowScenario. It stores a provider of ABTestManager; on each
 * get() it resolves that provider and forwards the manager to newInstance, which creates the
 * scenario with its constructor.
 */
package com.dorvano.market.feature.search.abtest.movebasket;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchMoveBasketFlowScenario_Factory implements Factory<SearchMoveBasketFlowScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public SearchMoveBasketFlowScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public SearchMoveBasketFlowScenario get() {
    // No scope is declared here, so repeated calls produce distinct scenario objects; only the
    // manager can be shared, depending on its own binding.
    return newInstance(abTestManagerProvider.get());
  }

  public static SearchMoveBasketFlowScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new SearchMoveBasketFlowScenario_Factory(abTestManagerProvider);
  }

  public static SearchMoveBasketFlowScenario newInstance(ABTestManager abTestManager) {
    return new SearchMoveBasketFlowScenario(abTestManager);
  }
}
