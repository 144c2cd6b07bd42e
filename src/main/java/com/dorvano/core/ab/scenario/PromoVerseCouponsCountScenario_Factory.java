/*
 * Produces PromoVerseCouponsCountScenario instances for Dagger, holding only a Provider of
 * ABTestManager. Calling get() pulls the manager from that provider and forwards it to the static
 * newInstance, which does nothing but invoke the scenario constructor. create is the static way to
 * wrap a provider in this factory without resolving it.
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
public final class PromoVerseCouponsCountScenario_Factory implements Factory<PromoVerseCouponsCountScenario> {
  private final Provider<ABTestManager> abTestManagerProvider;

  public PromoVerseCouponsCountScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public PromoVerseCouponsCountScenario get() {
    // Each call resolves the provider again, so repeated calls yield distinct scenario objects.
    return newInstance(abTestManagerProvider.get());
  }

  public static PromoVerseCouponsCountScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new PromoVerseCouponsCountScenario_Factory(abTestManagerProvider);
  }

  public static PromoVerseCouponsCountScenario newInstance(ABTestManager abTestManager) {
    return new PromoVerseCouponsCountScenario(abTestManager);
  }
}
