/*
 * Builds RegisterScreenTypeScenario objects for Dagger from an ABTestManager taken from the stored
 * provider. The class is unscoped, so each get() call constructs a new scenario.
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
public final class RegisterScreenTypeScenario_Factory implements Factory<RegisterScreenTypeScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public RegisterScreenTypeScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public RegisterScreenTypeScenario get() {
    // The provider is queried on every call, and no scenario is reused between calls.
    return newInstance(abTestManagerProvider.get());
  }

  public static RegisterScreenTypeScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new RegisterScreenTypeScenario_Factory(abTestManagerProvider);
  }

  /**
   * Passes the manager straight to the constructor, with no null check or caching.
   */
  public static RegisterScreenTypeScenario newInstance(ABTestManager abTestManager) {
    return new RegisterScreenTypeScenario(abTestManager);
  }
}
