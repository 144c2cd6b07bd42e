/*
 * Dagger factory for CategoryMiniBannerGMScenario, built from a single ABTestManager. create
 * stores the provider, get fetches a manager from it on each call, and newInstance performs the
 * construction, so it also serves callers that supply a manager themselves without going through a
 * provider.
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
public final class CategoryMiniBannerGMScenario_Factory implements Factory<CategoryMiniBannerGMScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public CategoryMiniBannerGMScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public CategoryMiniBannerGMScenario get() {
    // A new scenario is built on every call; any sharing depends on how the manager provider
    // behaves.
    return newInstance(abTestManagerProvider.get());
  }

  public static CategoryMiniBannerGMScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new CategoryMiniBannerGMScenario_Factory(abTestManagerProvider);
  }

  public static CategoryMiniBannerGMScenario newInstance(ABTestManager abTestManager) {
    return new CategoryMiniBannerGMScenario(abTestManager);
  }
}
