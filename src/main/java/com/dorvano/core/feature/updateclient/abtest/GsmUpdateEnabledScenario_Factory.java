/*
 * Supplies GsmUpdateEnabledScenario objects to Dagger. Each get() call takes a fresh ABTestManager
 * from the held provider and passes it to newInstance, so every request builds a new scenario. The
 * static create and newInstance methods let other wiring code build the factory, or the scenario
 * itself, directly.
 */
package com.dorvano.core.feature.updateclient.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsmUpdateEnabledScenario_Factory implements Factory<GsmUpdateEnabledScenario> {
  public final Provider<ABTestManager> managerProvider;

  public GsmUpdateEnabledScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GsmUpdateEnabledScenario get() {
    return newInstance(managerProvider.get());
  }

  public static GsmUpdateEnabledScenario_Factory create(Provider<ABTestManager> managerProvider) {
    return new GsmUpdateEnabledScenario_Factory(managerProvider);
  }

  public static GsmUpdateEnabledScenario newInstance(ABTestManager manager) {
    return new GsmUpdateEnabledScenario(manager);
  }
}
