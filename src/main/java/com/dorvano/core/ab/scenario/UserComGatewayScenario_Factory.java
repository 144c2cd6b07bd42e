/*
 * Builds UserComGatewayScenario objects for Dagger from a held Provider of ABTestManager. The
 * manager is resolved lazily in get(), which forwards it to the static newInstance; that method
 * only runs the scenario constructor. create wraps a provider in a fresh factory without resolving
 * it.
 */
package com.dorvano.core.ab.scenario;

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
public final class UserComGatewayScenario_Factory implements Factory<UserComGatewayScenario> {
  private final Provider<ABTestManager> abTestManagerProvider;

  public UserComGatewayScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public UserComGatewayScenario get() {
    // No caching: the provider is queried and a new scenario made on every call.
    return newInstance(abTestManagerProvider.get());
  }

  public static UserComGatewayScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new UserComGatewayScenario_Factory(abTestManagerProvider);
  }

  public static UserComGatewayScenario newInstance(ABTestManager abTestManager) {
    return new UserComGatewayScenario(abTestManager);
  }
}
