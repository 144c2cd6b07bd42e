/*
 * Supplies the promo selection pop-up router. get() resolves one BaseRouter and passes it, with
 * the stored module, to the static provideRouter, which calls module.provideRouter and rejects a
 * null result. Construction stores the two references without resolving anything.
 */
package com.dorvano.market.feature.promoselection;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wraps a BaseRouter into MarketSelectPromoPopUpRouter through module.provideRouter. The activity
 * receives both, the plain BaseRouter through its GABaseActivity fields.
 */
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
public final class MarketSelectPromoPopUpModule_ProvideRouterFactory implements Factory<MarketSelectPromoPopUpRouter> {
    public final Provider<BaseRouter> baseRouterProvider;
    public final MarketSelectPromoPopUpModule module;

    /**
     * No provider is called here, so a missing BaseRouter surfaces only when get() runs.
     */
    public MarketSelectPromoPopUpModule_ProvideRouterFactory(MarketSelectPromoPopUpModule marketSelectPromoPopUpModule, Provider<BaseRouter> baseRouterProvider) {
        this.module = marketSelectPromoPopUpModule;
        this.baseRouterProvider = baseRouterProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MarketSelectPromoPopUpModule_ProvideRouterFactory create(MarketSelectPromoPopUpModule marketSelectPromoPopUpModule, Provider<BaseRouter> baseRouterProvider) {
        return new MarketSelectPromoPopUpModule_ProvideRouterFactory(marketSelectPromoPopUpModule, baseRouterProvider);
    }

    public static MarketSelectPromoPopUpRouter provideRouter(MarketSelectPromoPopUpModule marketSelectPromoPopUpModule, BaseRouter baseRouter) {
        // A null from the module becomes a NullPointerException here instead of reaching the
        // activity.
        return Preconditions.checkNotNullFromProvides(marketSelectPromoPopUpModule.provideRouter(baseRouter));
    }

    @Override
    public MarketSelectPromoPopUpRouter get() {
        // Each get() resolves the BaseRouter and builds a new router. This factory stores no
        // instance.
        return provideRouter(this.module, this.baseRouterProvider.get());
    }
}
