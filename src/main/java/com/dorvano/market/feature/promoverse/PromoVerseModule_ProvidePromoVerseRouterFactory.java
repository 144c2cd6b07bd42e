/*
 * Supplies PromoVerseRouter through PromoVerseModule's providePromoVerseRouter method, taking a
 * MarketMainRouter and a BaseRouter from providers. The scope metadata marks the binding as
 * fragment-scoped; this class keeps no instance of its own, so any reuse across calls comes from
 * the component that holds it.
 */
package com.dorvano.market.feature.promoverse;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.market.feature.main.MarketMainRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class PromoVerseModule_ProvidePromoVerseRouterFactory implements Factory<PromoVerseRouter> {
  public final Provider<MarketMainRouter> marketMainRouterProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public PromoVerseModule_ProvidePromoVerseRouterFactory(
      Provider<MarketMainRouter> marketMainRouterProvider,
      Provider<BaseRouter> baseRouterProvider) {
    this.marketMainRouterProvider = marketMainRouterProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public PromoVerseRouter get() {
    // Both routers are resolved again on each call, marketMainRouter first, before the module
    // method runs.
    return providePromoVerseRouter(marketMainRouterProvider.get(), baseRouterProvider.get());
  }

  public static PromoVerseModule_ProvidePromoVerseRouterFactory create(
      Provider<MarketMainRouter> marketMainRouterProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new PromoVerseModule_ProvidePromoVerseRouterFactory(marketMainRouterProvider, baseRouterProvider);
  }

  /**
   * Delegates to the module's single INSTANCE and passes the result through
   * checkNotNullFromProvides, so a module method that returns null fails here and never injects
   * null into the fragment.
   */
  public static PromoVerseRouter providePromoVerseRouter(MarketMainRouter marketMainRouter,
      BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(PromoVerseModule.INSTANCE.providePromoVerseRouter(marketMainRouter, baseRouter));
  }
}
