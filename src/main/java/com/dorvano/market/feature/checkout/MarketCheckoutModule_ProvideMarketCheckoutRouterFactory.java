package com.dorvano.market.feature.checkout;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binding for MarketCheckoutRouter built on top of BaseRouter. This is the type injected into the
 * activity's mMarketCheckoutRouter field.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class MarketCheckoutModule_ProvideMarketCheckoutRouterFactory implements Factory<MarketCheckoutRouter> {
    public final MarketCheckoutModule module;

    public final Provider<BaseRouter> baseRouterProvider;

    public MarketCheckoutModule_ProvideMarketCheckoutRouterFactory(MarketCheckoutModule module,
            Provider<BaseRouter> baseRouterProvider) {
        this.module = module;
        this.baseRouterProvider = baseRouterProvider;
    }

    @Override
    public MarketCheckoutRouter get() {
        // The base router is resolved on every call. Reuse comes only from scoping in the wrapping
        // component.
        return provideMarketCheckoutRouter(module, baseRouterProvider.get());
    }

    public static MarketCheckoutModule_ProvideMarketCheckoutRouterFactory create(MarketCheckoutModule module,
            Provider<BaseRouter> baseRouterProvider) {
        return new MarketCheckoutModule_ProvideMarketCheckoutRouterFactory(module, baseRouterProvider);
    }

    public static MarketCheckoutRouter provideMarketCheckoutRouter(MarketCheckoutModule instance,
            BaseRouter baseRouter) {
        return Preconditions.checkNotNullFromProvides(instance.provideMarketCheckoutRouter(baseRouter));
    }
}
