/*
 * Dagger factory for the ProviderCreator, built from a Context. The QualifierMetadata marks that
 * Context as the @ApplicationContext binding, and get resolves it before calling
 * AnalyticsModule.provideProviderCreator.
 */
package com.dorvano.analytics.di.module;

import android.content.Context;

import com.dorvano.analytics.di.ProviderCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AnalyticsModule_ProvideProviderCreatorFactory implements Factory<ProviderCreator> {
    public final Provider<Context> contextProvider;

    public AnalyticsModule_ProvideProviderCreatorFactory(Provider<Context> provider) {
        // Stored unresolved; the Context is fetched only when get runs.
        this.contextProvider = provider;
    }

    public static AnalyticsModule_ProvideProviderCreatorFactory create(Provider<Context> provider) {
        return new AnalyticsModule_ProvideProviderCreatorFactory(provider);
    }

    public static ProviderCreator provideProviderCreator(Context context) {
        // NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideProviderCreator(context));
    }

    @Override // javax.inject.Provider
    public ProviderCreator get() {
        // Resolves the Context and calls the module on every call; this factory does not cache.
        return provideProviderCreator(this.contextProvider.get());
    }
}
