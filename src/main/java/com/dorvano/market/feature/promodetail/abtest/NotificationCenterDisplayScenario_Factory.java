/*
 * Builds NotificationCenterDisplayScenario objects for Dagger. The factory holds a provider for
 * ABTestManager, and on each get() it asks that provider for a manager and passes it to the
 * scenario's constructor. The static create wraps a provider in a new factory, and newInstance
 * builds a scenario from a manager the caller already holds.
 */
package com.dorvano.market.feature.promodetail.abtest;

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
    "KotlinInternalInJava"
})
public final class NotificationCenterDisplayScenario_Factory implements Factory<NotificationCenterDisplayScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public NotificationCenterDisplayScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public NotificationCenterDisplayScenario get() {
    // Each call makes a new scenario; nothing is cached in this class.
    return newInstance(abTestManagerProvider.get());
  }

  public static NotificationCenterDisplayScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new NotificationCenterDisplayScenario_Factory(abTestManagerProvider);
  }

  public static NotificationCenterDisplayScenario newInstance(ABTestManager abTestManager) {
    return new NotificationCenterDisplayScenario(abTestManager);
  }
}
