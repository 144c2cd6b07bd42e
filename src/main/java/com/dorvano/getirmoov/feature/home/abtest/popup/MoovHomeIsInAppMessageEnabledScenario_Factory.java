/*
 * Builds MoovHomeIsInAppMessageEnabledScenario objects for Dagger from an ABTestManager provider.
 * get() asks the provider for a manager and hands it to the static newInstance, which runs the
 * constructor. create() is the entry point that wraps the provider in a factory.
 */
package com.dorvano.getirmoov.feature.home.abtest.popup;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovHomeIsInAppMessageEnabledScenario_Factory implements Factory<MoovHomeIsInAppMessageEnabledScenario> {
  public final Provider<ABTestManager> managerProvider;

  public MoovHomeIsInAppMessageEnabledScenario_Factory(
      Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MoovHomeIsInAppMessageEnabledScenario get() {
    // Nothing is cached here, so every get() call constructs a new scenario around whatever
    // manager the provider returns.
    return newInstance(managerProvider.get());
  }

  public static MoovHomeIsInAppMessageEnabledScenario_Factory create(
      Provider<ABTestManager> managerProvider) {
    return new MoovHomeIsInAppMessageEnabledScenario_Factory(managerProvider);
  }

  public static MoovHomeIsInAppMessageEnabledScenario newInstance(ABTestManager manager) {
    return new MoovHomeIsInAppMessageEnabledScenario(manager);
  }
}
