/*
 * Creates LocalsNewGlobalSearchScenario objects, each built around an ABTestManager taken from the
 * provider when get() runs. The empty ScopeMetadata marks the binding as unscoped, so every get()
 * call constructs a fresh scenario. newInstance lets a caller that already holds a manager skip
 * the provider.
 */
package com.dorvano.core.feature.globalsearch.artisan.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalsNewGlobalSearchScenario_Factory implements Factory<LocalsNewGlobalSearchScenario> {
  /**
   * Resolved lazily, only inside get().
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public LocalsNewGlobalSearchScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public LocalsNewGlobalSearchScenario get() {
    return newInstance(abTestManagerProvider.get());
  }

  public static LocalsNewGlobalSearchScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new LocalsNewGlobalSearchScenario_Factory(abTestManagerProvider);
  }

  public static LocalsNewGlobalSearchScenario newInstance(ABTestManager abTestManager) {
    return new LocalsNewGlobalSearchScenario(abTestManager);
  }
}
