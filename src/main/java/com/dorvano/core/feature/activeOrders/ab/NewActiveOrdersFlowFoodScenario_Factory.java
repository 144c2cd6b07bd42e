/*
 * Supplies NewActiveOrdersFlowFoodScenario instances, each built around an ABTestManager taken
 * from the stored provider. The factory is unscoped, so every get() requests the manager again and
 * creates a new scenario. Whether that manager is shared depends on its own binding.
 */
package com.dorvano.core.feature.activeOrders.ab;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewActiveOrdersFlowFoodScenario_Factory implements Factory<NewActiveOrdersFlowFoodScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public NewActiveOrdersFlowFoodScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public NewActiveOrdersFlowFoodScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static NewActiveOrdersFlowFoodScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    // create only wraps the provider; the manager is not requested until get is called.
    return new NewActiveOrdersFlowFoodScenario_Factory(abTestManagerProvider);
  }

  /**
   * A direct construction path for callers that already hold an ABTestManager.
   */
  public static NewActiveOrdersFlowFoodScenario newInstance(ABTestManager abTestManager) {
    return new NewActiveOrdersFlowFoodScenario(abTestManager);
  }
}
