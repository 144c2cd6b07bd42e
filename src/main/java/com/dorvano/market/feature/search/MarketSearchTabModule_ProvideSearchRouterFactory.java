/*
 * Supplies the search tab's SearchRouter by resolving a BaseRouter and a LandingNavigation and
 * handing them to MarketSearchTabModule.provideSearchRouter. The constructor only stores the
 * providers, and get() resolves both on every call and runs the module method again, so this class
 * keeps no router of its own. A null router from the module ends in an exception from
 * checkNotNullFromProvides.
 */
package com.dorvano.market.feature.search;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.subscription.navigation.LandingNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
public final class MarketSearchTabModule_ProvideSearchRouterFactory implements Factory<SearchRouter> {
    public final MarketSearchTabModule module;
    public final Provider<BaseRouter> baseRouterProvider;
    public final Provider<LandingNavigation> landingNavigationProvider;

    public MarketSearchTabModule_ProvideSearchRouterFactory(MarketSearchTabModule marketSearchTabModule, Provider<BaseRouter> provider, Provider<LandingNavigation> provider2) {
        this.module = marketSearchTabModule;
        this.baseRouterProvider = provider;
        this.landingNavigationProvider = provider2;
    }

    public static MarketSearchTabModule_ProvideSearchRouterFactory create(MarketSearchTabModule marketSearchTabModule, Provider<BaseRouter> provider, Provider<LandingNavigation> provider2) {
        return new MarketSearchTabModule_ProvideSearchRouterFactory(marketSearchTabModule, provider, provider2);
    }

    /**
     * Static path for callers that already hold both dependencies, with the same null check as
     * get().
     */
    public static SearchRouter provideSearchRouter(MarketSearchTabModule marketSearchTabModule, BaseRouter baseRouter, LandingNavigation landingNavigation) {
        return Preconditions.checkNotNullFromProvides(marketSearchTabModule.provideSearchRouter(baseRouter, landingNavigation));
    }

    @Override
    public SearchRouter get() {
        // BaseRouter is resolved before LandingNavigation because Java evaluates arguments left to
        // right.
        return provideSearchRouter(this.module, this.baseRouterProvider.get(), this.landingNavigationProvider.get());
    }
}
