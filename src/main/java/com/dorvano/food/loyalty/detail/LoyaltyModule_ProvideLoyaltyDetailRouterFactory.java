/*
 * Supplies LoyaltyDetailRouter by passing the activity-qualified Context from its single provider
 * to LoyaltyModule.provideLoyaltyDetailRouter. get() resolves the context on each call and, like
 * the interactor factory, throws instead of returning null when the module yields null; nothing is
 * cached in this class.
 */
package com.dorvano.food.loyalty.detail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ActivityContext"})
public final class LoyaltyModule_ProvideLoyaltyDetailRouterFactory implements Factory<LoyaltyDetailRouter> {
    public final Provider<Context> contextProvider;
    public final LoyaltyModule module;

    public LoyaltyModule_ProvideLoyaltyDetailRouterFactory(LoyaltyModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static LoyaltyModule_ProvideLoyaltyDetailRouterFactory create(LoyaltyModule loyaltyModule, Provider<Context> contextProvider) {
        return new LoyaltyModule_ProvideLoyaltyDetailRouterFactory(loyaltyModule, contextProvider);
    }

    // Static form for callers that already hold the module and a context; no provider is involved.
    public static LoyaltyDetailRouter provideLoyaltyDetailRouter(LoyaltyModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyDetailRouter(context));
    }

    @Override
    public LoyaltyDetailRouter get() {
        return provideLoyaltyDetailRouter(this.module, this.contextProvider.get());
    }
}
