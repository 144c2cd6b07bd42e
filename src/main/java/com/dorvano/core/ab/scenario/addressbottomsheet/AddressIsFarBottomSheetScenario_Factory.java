/*
 * Creates AddressIsFarBottomSheetScenario instances for Dagger, keeping only a Provider of
 * ABTestManager. get() fetches the manager at call time and passes it to newInstance, a static
 * method that just invokes the scenario constructor. create offers a static way to build the
 * factory, leaving the provider unresolved until get() is called.
 */
package com.dorvano.core.ab.scenario.addressbottomsheet;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AddressIsFarBottomSheetScenario_Factory implements Factory<AddressIsFarBottomSheetScenario> {
  private final Provider<ABTestManager> abTestManagerProvider;

  public AddressIsFarBottomSheetScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public AddressIsFarBottomSheetScenario get() {
    // Resolves the manager on each call and returns a new scenario object every time.
    return newInstance(abTestManagerProvider.get());
  }

  public static AddressIsFarBottomSheetScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new AddressIsFarBottomSheetScenario_Factory(abTestManagerProvider);
  }

  public static AddressIsFarBottomSheetScenario newInstance(ABTestManager abTestManager) {
    return new AddressIsFarBottomSheetScenario(abTestManager);
  }
}
