/*
 * Builds NativeChatScenario objects for Dagger. get reads an ABTestManager from the stored
 * provider and passes it to newInstance, which calls the constructor directly. No instance is
 * kept, so each get call returns a new scenario.
 */
package com.dorvano.customersupport_main.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeChatScenario_Factory implements Factory<NativeChatScenario> {
  public final Provider<ABTestManager> managerProvider;

  public NativeChatScenario_Factory(Provider<ABTestManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NativeChatScenario get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Wraps a provider without resolving it, so the ABTestManager is first requested at the first
   * get call.
   */
  public static NativeChatScenario_Factory create(Provider<ABTestManager> managerProvider) {
    return new NativeChatScenario_Factory(managerProvider);
  }

  public static NativeChatScenario newInstance(ABTestManager manager) {
    return new NativeChatScenario(manager);
  }
}
