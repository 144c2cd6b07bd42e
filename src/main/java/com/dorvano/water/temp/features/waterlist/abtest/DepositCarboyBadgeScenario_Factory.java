/*
 * Builds DepositCarboyBadgeScenario objects for the dependency graph. The factory holds a Provider
 * of ABTestManager. Each get() call pulls a manager from that provider and passes it to
 * newInstance, which calls the constructor directly. create wraps a provider in a new factory, and
 * newInstance lets a caller build a scenario from a manager it already has.
 */
package com.dorvano.water.temp.features.waterlist.abtest;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DepositCarboyBadgeScenario_Factory implements Factory<DepositCarboyBadgeScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public DepositCarboyBadgeScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public DepositCarboyBadgeScenario get() {
    // The provider is asked again on every call, so whether scenarios share one ABTestManager
    // depends on how that provider is scoped, not on this factory.
    return newInstance(abTestManagerProvider.get());
  }

  public static DepositCarboyBadgeScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new DepositCarboyBadgeScenario_Factory(abTestManagerProvider);
  }

  public static DepositCarboyBadgeScenario newInstance(ABTestManager abTestManager) {
    return new DepositCarboyBadgeScenario(abTestManager);
  }
}
