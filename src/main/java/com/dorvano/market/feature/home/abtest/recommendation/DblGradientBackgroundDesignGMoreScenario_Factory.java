/*
 * Creates DblGradientBackgroundDesignGMoreScenario instances on request, getting the ABTestManager
 * they need through a stored Provider.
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
public final class DblGradientBackgroundDesignGMoreScenario_Factory implements Factory<DblGradientBackgroundDesignGMoreScenario> {
  // Read only inside get, so constructing the factory never touches the manager.
  public final Provider<ABTestManager> abTestManagerProvider;

  public DblGradientBackgroundDesignGMoreScenario_Factory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  // Each call fetches a manager from the provider and builds a new scenario through newInstance;
  // nothing is cached between calls.
  @Override
  public DblGradientBackgroundDesignGMoreScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static DblGradientBackgroundDesignGMoreScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new DblGradientBackgroundDesignGMoreScenario_Factory(abTestManagerProvider);
  }

  // Direct construction path that get uses; it can also be called with a manager obtained some
  // other way.
  public static DblGradientBackgroundDesignGMoreScenario newInstance(ABTestManager abTestManager) {
    return new DblGradientBackgroundDesignGMoreScenario(abTestManager);
  }
}
