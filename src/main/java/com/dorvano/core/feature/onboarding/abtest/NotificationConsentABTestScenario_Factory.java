/*
 * Builds NotificationConsentABTestScenario objects for Dagger by running its constructor with an
 * ABTestManager from the stored provider. The class carries no scope, so get() yields a new
 * scenario each time it is called.
 */
package com.dorvano.core.feature.onboarding.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationConsentABTestScenario_Factory implements Factory<NotificationConsentABTestScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public NotificationConsentABTestScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public NotificationConsentABTestScenario get() {
    // Fetches the manager at call time, so each scenario gets whatever instance the provider
    // supplies right then.
    return newInstance(abTestManagerProvider.get());
  }

  public static NotificationConsentABTestScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new NotificationConsentABTestScenario_Factory(abTestManagerProvider);
  }

  /**
   * Kept static so a scenario can be built from a manager already in hand; the manager goes to the
   * constructor unchecked.
   */
  public static NotificationConsentABTestScenario newInstance(ABTestManager abTestManager) {
    return new NotificationConsentABTestScenario(abTestManager);
  }
}
