/*
 * Builds the campaign screen's MarketCampaignRouter from the Activity and a BaseRouter by calling
 * MarketCampaignModule.provideCampaignRouter, and rejects a null result. get resolves both
 * providers on each call, and the ActivityScoped metadata marks the router as one per activity
 * component.
 */
package com.dorvano.market.feature.promodetail;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class MarketCampaignModule_ProvideCampaignRouterFactory implements Factory<MarketCampaignRouter> {
    public final MarketCampaignModule module;
    public final Provider<Activity> activity;
    public final Provider<BaseRouter> baseRouter;

    public MarketCampaignModule_ProvideCampaignRouterFactory(MarketCampaignModule module, Provider<Activity> activity, Provider<BaseRouter> baseRouter) {
        this.module = module;
        this.activity = activity;
        this.baseRouter = baseRouter;
    }

    public static MarketCampaignModule_ProvideCampaignRouterFactory create(MarketCampaignModule module, Provider<Activity> activity, Provider<BaseRouter> baseRouter) {
        return new MarketCampaignModule_ProvideCampaignRouterFactory(module, activity, baseRouter);
    }

    public static MarketCampaignRouter provideCampaignRouter(MarketCampaignModule instance, Activity activity, BaseRouter baseRouter) {
        // checkNotNullFromProvides throws when the module returns null, so callers never receive
        // null from this path.
        return Preconditions.checkNotNullFromProvides(instance.provideCampaignRouter(activity, baseRouter));
    }

    @Override
    public MarketCampaignRouter get() {
        // The Activity is resolved before baseRouter, matching the module method's parameter
        // order.
        return provideCampaignRouter(module, activity.get(), baseRouter.get());
    }
}
