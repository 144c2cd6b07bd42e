/*
 * Dagger members injector for GACheckoutAmountsView. It holds a PromoBadgeScenario provider, and
 * each injectMembers call takes a value from it and writes it into the view's promoBadgeScenario
 * field.
 */
package com.dorvano.core.ui.customview;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GACheckoutAmountsView_MembersInjector implements MembersInjector<GACheckoutAmountsView> {
  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public GACheckoutAmountsView_MembersInjector(
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider) {
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
  }

  public static MembersInjector<GACheckoutAmountsView> create(
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider) {
    return new GACheckoutAmountsView_MembersInjector(promoBadgeScenarioProvider);
  }

  @Override
  public void injectMembers(GACheckoutAmountsView instance) {
    // A value is fetched from the provider on every call. Nothing is cached here.
    injectPromoBadgeScenario(instance, promoBadgeScenarioProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.ui.customview.GACheckoutAmountsView.promoBadgeScenario")
  public static void injectPromoBadgeScenario(GACheckoutAmountsView instance,
      PromoBadgeScenario promoBadgeScenario) {
    // Direct field assignment, so the field cannot be private and must be reachable from this
    // package.
    instance.promoBadgeScenario = promoBadgeScenario;
  }
}
