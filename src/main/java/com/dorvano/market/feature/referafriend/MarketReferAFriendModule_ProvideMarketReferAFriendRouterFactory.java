/*
 * Builds the refer-a-friend router from an Activity, a BaseRouter and a Logger. The factory stores
 * a module and three providers at construction. Each get() resolves those providers and passes the
 * values, with the module, to the static provide method, which calls the module and refuses a null
 * result. Construction does no work, so no dependency is touched until get() is first called.
 */
package com.dorvano.market.feature.referafriend;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.core.providers.logger.loggerapi.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds MarketReferAFriendRouter through
 * MarketReferAFriendModule.provideMarketReferAFriendRouter. It is marked activity-scoped, and that
 * same router reaches mReferAFriendRouter.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class MarketReferAFriendModule_ProvideMarketReferAFriendRouterFactory implements Factory<MarketReferAFriendRouter> {
    public final MarketReferAFriendModule module;

    /**
     * The raw Provider type means get() must cast each value, and a mismatched provider fails
     * there with ClassCastException.
     */
    public final Provider activity;

    public final Provider baseRouter;

    public final Provider logger;

    /**
     * No null checks are made, so a missing provider shows up only when get() calls it.
     */
    public MarketReferAFriendModule_ProvideMarketReferAFriendRouterFactory(MarketReferAFriendModule module, Provider<Activity> activity, Provider<BaseRouter> baseRouter, Provider<Logger> logger) {
        this.module = module;
        this.activity = activity;
        this.baseRouter = baseRouter;
        this.logger = logger;
    }

    /**
     * Equivalent to the constructor, and each call makes a separate factory.
     */
    public static MarketReferAFriendModule_ProvideMarketReferAFriendRouterFactory create(MarketReferAFriendModule module, Provider<Activity> activity, Provider<BaseRouter> baseRouter, Provider<Logger> logger) {
        return new MarketReferAFriendModule_ProvideMarketReferAFriendRouterFactory(module, activity, baseRouter, logger);
    }

    /**
     * Callable without a factory instance when activity, baseRouter and logger are already
     * resolved.
     */
    public static MarketReferAFriendRouter provideMarketReferAFriendRouter(MarketReferAFriendModule instance, Activity activity, BaseRouter baseRouter, Logger logger) {
        // Throws NullPointerException instead of returning a null router.
        return Preconditions.checkNotNullFromProvides(instance.provideMarketReferAFriendRouter(activity, baseRouter, logger));
    }

    @Override
    public MarketReferAFriendRouter get() {
        // Resolves the providers again on every call. No caching happens here.
        return provideMarketReferAFriendRouter(module, (Activity) activity.get(), (BaseRouter) baseRouter.get(), (Logger) logger.get());
    }
}
