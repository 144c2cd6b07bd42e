/*
 * Builds PromoVerseRouter by calling its constructor directly with a MarketMainRouter and a
 * BaseRouter taken from providers. Unlike PromoVerseModule_ProvidePromoVerseRouterFactory, it
 * carries no scope metadata and no null check, and each get() returns a new router.
 */
package com.dorvano.market.feature.promoverse;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.market.feature.main.MarketMainRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoVerseRouter_Factory implements Factory<PromoVerseRouter> {
  public final Provider<MarketMainRouter> marketMainRouterProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public PromoVerseRouter_Factory(Provider<MarketMainRouter> marketMainRouterProvider,
      Provider<BaseRouter> baseRouterProvider) {
    this.marketMainRouterProvider = marketMainRouterProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public PromoVerseRouter get() {
    // Both providers are queried on every call, in argument order, so no router instance is kept
    // by this factory.
    return newInstance(marketMainRouterProvider.get(), baseRouterProvider.get());
  }

  public static PromoVerseRouter_Factory create(
      Provider<MarketMainRouter> marketMainRouterProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new PromoVerseRouter_Factory(marketMainRouterProvider, baseRouterProvider);
  }

  /**
   * Builds the router from routers that are already resolved; the argument order must follow the
   * PromoVerseRouter constructor, MarketMainRouter first.
   */
  public static PromoVerseRouter newInstance(MarketMainRouter marketMainRouter,
      BaseRouter baseRouter) {
    return new PromoVerseRouter(marketMainRouter, baseRouter);
  }
}
