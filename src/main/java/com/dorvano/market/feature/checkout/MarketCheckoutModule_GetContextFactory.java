/*
 * Supplies the checkout activity's Context. get() resolves the incoming Context and passes it
 * through the module's getContext, and the result is returned only if it is not null.
 */
package com.dorvano.market.feature.checkout;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier means the incoming Context is resolved from the activity Context binding,
 * not the application's.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class MarketCheckoutModule_GetContextFactory implements Factory<Context> {
    public final MarketCheckoutModule module;

    public final Provider<Context> contextProvider;

    public MarketCheckoutModule_GetContextFactory(MarketCheckoutModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
        // Returns whatever the module's provideContext yields for the incoming context.
        return getContext(module, contextProvider.get());
    }

    public static MarketCheckoutModule_GetContextFactory create(MarketCheckoutModule module,
            Provider<Context> contextProvider) {
        return new MarketCheckoutModule_GetContextFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides if the module's getContext
     * returns null.
     */
    public static Context getContext(MarketCheckoutModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.getContext(context));
    }
}
