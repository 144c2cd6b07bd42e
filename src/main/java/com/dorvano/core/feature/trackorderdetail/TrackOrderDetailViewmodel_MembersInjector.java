/*
 * Sets the basketBadgeColorScenario field on a TrackOrderDetailViewmodel that has already been
 * constructed. injectMembers reads the provider once per call and hands the value to the static
 * injectBasketBadgeColorScenario. TrackOrderDetailViewmodel_Factory also calls that static method
 * directly, right after construction.
 */
package com.dorvano.core.feature.trackorderdetail;

import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrackOrderDetailViewmodel_MembersInjector implements MembersInjector<TrackOrderDetailViewmodel> {
  public final Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider;

  public TrackOrderDetailViewmodel_MembersInjector(
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider) {
    this.basketBadgeColorScenarioProvider = basketBadgeColorScenarioProvider;
  }

  public static MembersInjector<TrackOrderDetailViewmodel> create(
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider) {
    return new TrackOrderDetailViewmodel_MembersInjector(basketBadgeColorScenarioProvider);
  }

  @Override
  public void injectMembers(TrackOrderDetailViewmodel instance) {
    // Asks the provider again on every call, so injecting the same instance twice may replace the
    // field with a different object, depending on how the provider is bound.
    injectBasketBadgeColorScenario(instance, basketBadgeColorScenarioProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.trackorderdetail.TrackOrderDetailViewmodel.basketBadgeColorScenario")
  public static void injectBasketBadgeColorScenario(TrackOrderDetailViewmodel instance,
      BasketBadgeColorScenario basketBadgeColorScenario) {
    // Writes the field directly, with no null check, so a null argument leaves the field null. The
    // direct write also requires the field not to be private.
    instance.basketBadgeColorScenario = basketBadgeColorScenario;
  }
}
