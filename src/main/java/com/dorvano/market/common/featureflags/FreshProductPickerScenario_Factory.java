/*
 * Dagger factory that builds a FreshProductPickerScenario from an ABTestManager supplied by a
 * provider. get resolves that provider at call time and passes the manager to newInstance, while
 * create only stores the provider and resolves nothing.
 */
package com.dorvano.market.common.featureflags;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreshProductPickerScenario_Factory implements Factory<FreshProductPickerScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public FreshProductPickerScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public FreshProductPickerScenario get() {
    // The provider is asked again on each call, so whether scenarios share one manager depends on
    // how the ABTestManager binding is scoped.
    return newInstance(abTestManagerProvider.get());
  }

  public static FreshProductPickerScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new FreshProductPickerScenario_Factory(abTestManagerProvider);
  }

  public static FreshProductPickerScenario newInstance(ABTestManager abTestManager) {
    return new FreshProductPickerScenario(abTestManager);
  }
}
