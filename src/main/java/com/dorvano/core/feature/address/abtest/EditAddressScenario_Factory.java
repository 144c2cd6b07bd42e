/*
 * Supplies EditAddressScenario objects to Dagger. The factory holds a provider of ABTestManager,
 * and get() takes one manager from it and hands it to newInstance, which runs the
 * EditAddressScenario constructor. create() wraps a given provider in a new factory.
 */
package com.dorvano.core.feature.address.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditAddressScenario_Factory implements Factory<EditAddressScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public EditAddressScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public EditAddressScenario get() {
    // The provider is asked again on every call, and newInstance always constructs, so each get()
    // returns a new scenario.
    return newInstance(abTestManagerProvider.get());
  }

  public static EditAddressScenario_Factory create(Provider<ABTestManager> abTestManagerProvider) {
    return new EditAddressScenario_Factory(abTestManagerProvider);
  }

  public static EditAddressScenario newInstance(ABTestManager abTestManager) {
    return new EditAddressScenario(abTestManager);
  }
}
