/*
 * Dagger factory for CategoryMixAndMatchABScenario, which needs only an ABTestManager. create
 * keeps the manager provider, and each get call passes a freshly requested manager to newInstance.
 * newInstance is the one place the constructor runs, and it can be called on its own when a
 * manager is at hand.
 */
package com.dorvano.market.feature.category.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryMixAndMatchABScenario_Factory implements Factory<CategoryMixAndMatchABScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public CategoryMixAndMatchABScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public CategoryMixAndMatchABScenario get() {
    // This class holds no instance cache, so every call returns a newly constructed scenario.
    return newInstance(abTestManagerProvider.get());
  }

  public static CategoryMixAndMatchABScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new CategoryMixAndMatchABScenario_Factory(abTestManagerProvider);
  }

  public static CategoryMixAndMatchABScenario newInstance(ABTestManager abTestManager) {
    return new CategoryMixAndMatchABScenario(abTestManager);
  }
}
