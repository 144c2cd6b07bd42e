/*
 * Dagger factory that builds ProviderEnabledScenario from an ABTestManager; get() resolves the
 * manager from the stored provider on each call and hands it to newInstance.
 */
package com.dorvano.analytics.providers.proxyanalytics.providers.ab;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProviderEnabledScenario_Factory implements Factory<ProviderEnabledScenario> {
  public final Provider<ABTestManager> managerProvider;

  public ProviderEnabledScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ProviderEnabledScenario get() {
    // Nothing is cached here: every call builds a fresh scenario, and how the manager is scoped is
    // left to its provider.
    return newInstance(managerProvider.get());
  }

  public static ProviderEnabledScenario_Factory create(Provider<ABTestManager> managerProvider) {
    return new ProviderEnabledScenario_Factory(managerProvider);
  }

  public static ProviderEnabledScenario newInstance(ABTestManager manager) {
    return new ProviderEnabledScenario(manager);
  }
}
