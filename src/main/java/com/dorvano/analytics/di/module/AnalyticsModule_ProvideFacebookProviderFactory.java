/*
 * Dagger factory producing the FacebookProvider. create wraps a SecretsHelper provider, and get
 * resolves that helper and hands it to AnalyticsModule.provideFacebookProvider through the static
 * method.
 */
package com.dorvano.analytics.di.module;

import com.dorvano.analytics.providers.facebook.FacebookProvider;
import com.dorvano.core.providers.secrets.SecretsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AnalyticsModule_ProvideFacebookProviderFactory implements Factory<FacebookProvider> {
    public final Provider<SecretsHelper> secretsHelperProvider;

    /**
     * Keeps the provider unresolved until get is called.
     */
    public AnalyticsModule_ProvideFacebookProviderFactory(Provider<SecretsHelper> provider) {
        this.secretsHelperProvider = provider;
    }

    public static AnalyticsModule_ProvideFacebookProviderFactory create(Provider<SecretsHelper> provider) {
        return new AnalyticsModule_ProvideFacebookProviderFactory(provider);
    }

    public static FacebookProvider provideFacebookProvider(SecretsHelper secretsHelper) {
        // Throws NullPointerException rather than returning null when the module's provider method
        // yields null.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFacebookProvider(secretsHelper));
    }

    @Override // javax.inject.Provider
    public FacebookProvider get() {
        // Every call resolves the helper and calls the module again; the Singleton scope metadata
        // adds no caching inside this class.
        return provideFacebookProvider(this.secretsHelperProvider.get());
    }
}
