/*
 * Sets the promoVerseCouponsCountScenario field on a CampaignViewModel that has already been
 * constructed. It can do this through an instance that keeps a provider, or through the static
 * method that CampaignViewModel_Factory.get() calls right after construction.
 */
package com.dorvano.market.feature.promoverse;

import com.dorvano.core.ab.scenario.PromoVerseCouponsCountScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CampaignViewModel_MembersInjector implements MembersInjector<CampaignViewModel> {
  public final Provider<PromoVerseCouponsCountScenario> scenarioProvider;

  public CampaignViewModel_MembersInjector(
      Provider<PromoVerseCouponsCountScenario> scenarioProvider) {
    this.scenarioProvider = scenarioProvider;
  }

  public static MembersInjector<CampaignViewModel> create(
      Provider<PromoVerseCouponsCountScenario> scenarioProvider) {
    return new CampaignViewModel_MembersInjector(scenarioProvider);
  }

  /**
   * Queries the provider on every call, so each injected view model receives whatever that
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(CampaignViewModel instance) {
    injectPromoVerseCouponsCountScenario(instance, scenarioProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while the field is not private and is reachable
   * from this package; a later call overwrites an earlier value.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.promoverse.CampaignViewModel.promoVerseCouponsCountScenario")
  public static void injectPromoVerseCouponsCountScenario(CampaignViewModel instance,
      PromoVerseCouponsCountScenario promoVerseCouponsCountScenario) {
    instance.promoVerseCouponsCountScenario = promoVerseCouponsCountScenario;
  }
}
