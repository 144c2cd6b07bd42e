/*
 * Fills the basketBadgeColorScenario field of a PromoBadgeView: injectMembers takes a scenario
 * from the held provider and passes it to the static setter, which assigns the field directly.
 */
package com.dorvano.market.feature.basket.customview;

import com.dorvano.market.feature.basket.abtest.badge.BasketBadgeColorScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PromoBadgeView_MembersInjector implements MembersInjector<PromoBadgeView> {
  /**
   * Asked once per injectMembers call, so each injected view gets whatever instance the provider
   * returns at that moment.
   */
  public final Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider;

  public PromoBadgeView_MembersInjector(
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider) {
    this.basketBadgeColorScenarioProvider = basketBadgeColorScenarioProvider;
  }

  public static MembersInjector<PromoBadgeView> create(
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider) {
    return new PromoBadgeView_MembersInjector(basketBadgeColorScenarioProvider);
  }

  @Override
  public void injectMembers(PromoBadgeView instance) {
    injectBasketBadgeColorScenario(instance, basketBadgeColorScenarioProvider.get());
  }

  /**
   * Assigns the field directly, so that field must be reachable from this package, not private;
   * the annotation records the full name of the field written.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.basket.customview.PromoBadgeView.basketBadgeColorScenario")
  public static void injectBasketBadgeColorScenario(PromoBadgeView instance,
      BasketBadgeColorScenario basketBadgeColorScenario) {
    instance.basketBadgeColorScenario = basketBadgeColorScenario;
  }
}
