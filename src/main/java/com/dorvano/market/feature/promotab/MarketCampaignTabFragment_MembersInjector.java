/*
 * Fills the six injectable fields of a MarketCampaignTabFragment from six providers. The
 * constructor and the create factory only store the providers. Each injectMembers call asks every
 * provider for a value and passes it to a static setter that writes one field. The static setters
 * can also be called on their own to set a single field without building the injector.
 */
package com.dorvano.market.feature.promotab;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.ab.scenario.PromoVerseFlowScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.promodetail.abtest.NotificationCenterDisplayScenario;
import com.dorvano.market.feature.promoselection.abtest.PromoSortingFlowScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MarketCampaignTabFragment_MembersInjector implements MembersInjector<MarketCampaignTabFragment> {
  /**
   * Each provider is final and set once in the constructor, and is queried again on every
   * injectMembers call. Whether that returns a fresh or a shared object depends on the binding,
   * not on this class.
   */
  public final Provider<NotificationCenterDisplayScenario> notificationCenterDisplayScenarioProvider;

  public final Provider<MarketCampaignTabInteractorInput> interactorInputProvider;

  public final Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider;

  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<PromoVerseFlowScenario> promoVerseFlowScenarioProvider;

  public MarketCampaignTabFragment_MembersInjector(
      Provider<NotificationCenterDisplayScenario> notificationCenterDisplayScenarioProvider,
      Provider<MarketCampaignTabInteractorInput> interactorInputProvider,
      Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<PromoVerseFlowScenario> promoVerseFlowScenarioProvider) {
    this.notificationCenterDisplayScenarioProvider = notificationCenterDisplayScenarioProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.promoSortingFlowScenarioProvider = promoSortingFlowScenarioProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.promoVerseFlowScenarioProvider = promoVerseFlowScenarioProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor. Swapping two arguments of
   * the same type would wire the wrong provider without a compile error.
   */
  public static MembersInjector<MarketCampaignTabFragment> create(
      Provider<NotificationCenterDisplayScenario> notificationCenterDisplayScenarioProvider,
      Provider<MarketCampaignTabInteractorInput> interactorInputProvider,
      Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<PromoVerseFlowScenario> promoVerseFlowScenarioProvider) {
    return new MarketCampaignTabFragment_MembersInjector(notificationCenterDisplayScenarioProvider, interactorInputProvider, promoSortingFlowScenarioProvider, promoBadgeScenarioProvider, starDealsFlowScenarioProvider, promoVerseFlowScenarioProvider);
  }

  @Override
  public void injectMembers(MarketCampaignTabFragment instance) {
    // Fields are set in a fixed order, one get() per provider. If a get() throws, the fields set
    // before it keep their new values and the ones after it keep their old values.
    injectNotificationCenterDisplayScenario(instance, notificationCenterDisplayScenarioProvider.get());
    // The value from interactorInputProvider goes to the field mOutput, so the provider name and
    // the field name differ here.
    injectMOutput(instance, interactorInputProvider.get());
    injectPromoSortingFlowScenario(instance, promoSortingFlowScenarioProvider.get());
    injectPromoBadgeScenario(instance, promoBadgeScenarioProvider.get());
    injectStarDealsFlowScenario(instance, starDealsFlowScenarioProvider.get());
    injectPromoVerseFlowScenario(instance, promoVerseFlowScenarioProvider.get());
  }

  /**
   * Writes the field directly, so mOutput must be reachable from this package (not private) in the
   * fragment.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.promotab.MarketCampaignTabFragment.mOutput")
  public static void injectMOutput(MarketCampaignTabFragment instance,
      MarketCampaignTabInteractorInput output) {
    instance.mOutput = output;
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as it is.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.promotab.MarketCampaignTabFragment.notificationCenterDisplayScenario")
  public static void injectNotificationCenterDisplayScenario(
      MarketCampaignTabFragment instance,
      NotificationCenterDisplayScenario notificationCenterDisplayScenario) {
    instance.notificationCenterDisplayScenario = notificationCenterDisplayScenario;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.promotab.MarketCampaignTabFragment.promoBadgeScenario")
  public static void injectPromoBadgeScenario(MarketCampaignTabFragment instance,
      PromoBadgeScenario promoBadgeScenario) {
    instance.promoBadgeScenario = promoBadgeScenario;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.promotab.MarketCampaignTabFragment.promoSortingFlowScenario")
  public static void injectPromoSortingFlowScenario(MarketCampaignTabFragment instance,
      PromoSortingFlowScenario promoSortingFlowScenario) {
    instance.promoSortingFlowScenario = promoSortingFlowScenario;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.promotab.MarketCampaignTabFragment.promoVerseFlowScenario")
  public static void injectPromoVerseFlowScenario(MarketCampaignTabFragment instance,
      PromoVerseFlowScenario promoVerseFlowScenario) {
    instance.promoVerseFlowScenario = promoVerseFlowScenario;
  }

  /**
   * Like the other setters, it can be called directly to replace this one field, for example with
   * a test double, without touching the other five.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.promotab.MarketCampaignTabFragment.starDealsFlowScenario")
  public static void injectStarDealsFlowScenario(MarketCampaignTabFragment instance,
      StarDealsFlowScenario starDealsFlowScenario) {
    instance.starDealsFlowScenario = starDealsFlowScenario;
  }
}
