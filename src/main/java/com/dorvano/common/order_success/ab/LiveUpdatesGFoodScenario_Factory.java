/*
 * Builds LiveUpdatesGFoodScenario from a single ABTestManager. get() reads the stored provider on
 * each call and forwards its value to newInstance(), which calls the constructor. create() wraps
 * the provider in a new factory.
 */
package com.dorvano.common.order_success.ab;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LiveUpdatesGFoodScenario_Factory implements Factory<LiveUpdatesGFoodScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public LiveUpdatesGFoodScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public LiveUpdatesGFoodScenario get() {
    // Two get() calls produce two separate scenario objects. They may still share one
    // ABTestManager if its provider returns the same one.
    return newInstance(abTestManagerProvider.get());
  }

  public static LiveUpdatesGFoodScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new LiveUpdatesGFoodScenario_Factory(abTestManagerProvider);
  }

  public static LiveUpdatesGFoodScenario newInstance(ABTestManager abTestManager) {
    return new LiveUpdatesGFoodScenario(abTestManager);
  }
}
