/*
 * Supplies ArtisanPromoUIPriorityScenario objects to Dagger. get takes an ABTestManager from the
 * stored provider and hands it to newInstance, which calls the constructor; create only wraps a
 * provider in a new factory.
 */
package com.dorvano.getirartisan.feature.artisancheckout.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArtisanPromoUIPriorityScenario_Factory implements Factory<ArtisanPromoUIPriorityScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public ArtisanPromoUIPriorityScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public ArtisanPromoUIPriorityScenario get() {
    // The provider is asked again on every call, so each get builds a new scenario.
    return newInstance(abTestManagerProvider.get());
  }

  public static ArtisanPromoUIPriorityScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new ArtisanPromoUIPriorityScenario_Factory(abTestManagerProvider);
  }

  public static ArtisanPromoUIPriorityScenario newInstance(ABTestManager abTestManager) {
    return new ArtisanPromoUIPriorityScenario(abTestManager);
  }
}
