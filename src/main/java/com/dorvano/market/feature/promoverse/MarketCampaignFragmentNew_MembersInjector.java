/*
 * Assigns the promoVerseRouter field of MarketCampaignFragmentNew. It either pulls the router from
 * a provider in injectMembers or accepts a value that is already resolved in the static
 * injectPromoVerseRouter.
 */
package com.dorvano.market.feature.promoverse;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MarketCampaignFragmentNew_MembersInjector implements MembersInjector<MarketCampaignFragmentNew> {
  public final Provider<PromoVerseRouter> promoVerseRouterProvider;

  public MarketCampaignFragmentNew_MembersInjector(
      Provider<PromoVerseRouter> promoVerseRouterProvider) {
    this.promoVerseRouterProvider = promoVerseRouterProvider;
  }

  public static MembersInjector<MarketCampaignFragmentNew> create(
      Provider<PromoVerseRouter> promoVerseRouterProvider) {
    return new MarketCampaignFragmentNew_MembersInjector(promoVerseRouterProvider);
  }

  @Override
  public void injectMembers(MarketCampaignFragmentNew instance) {
    // Queries the provider on each call; whether the same router comes back depends on that
    // provider's scoping.
    injectPromoVerseRouter(instance, promoVerseRouterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private; calling this again replaces the
   * previous router.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.promoverse.MarketCampaignFragmentNew.promoVerseRouter")
  public static void injectPromoVerseRouter(MarketCampaignFragmentNew instance,
      PromoVerseRouter promoVerseRouter) {
    instance.promoVerseRouter = promoVerseRouter;
  }
}
