/*
 * Dagger factory that builds the AppsFlyerProvider from a SecretsHelper through AnalyticsModule's
 * provider method. Dagger obtains it through create, and each get resolves the SecretsHelper and
 * passes it to the static provideAppsFlyerProvider, which rejects a null result.
 */
package com.dorvano.analytics.di.module;

import com.dorvano.analytics.providers.appsflyer.AppsFlyerProvider;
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
public final class AnalyticsModule_ProvideAppsFlyerProviderFactory implements Factory<AppsFlyerProvider> {
    public final Provider<SecretsHelper> secretsHelperProvider;

    /**
     * Only the provider is stored. No SecretsHelper is resolved until get runs.
     */
    public AnalyticsModule_ProvideAppsFlyerProviderFactory(Provider<SecretsHelper> provider) {
        this.secretsHelperProvider = provider;
    }

    public static AnalyticsModule_ProvideAppsFlyerProviderFactory create(Provider<SecretsHelper> provider) {
        return new AnalyticsModule_ProvideAppsFlyerProviderFactory(provider);
    }

    public static AppsFlyerProvider provideAppsFlyerProvider(SecretsHelper secretsHelper) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppsFlyerProvider(secretsHelper));
    }

    @Override // javax.inject.Provider
    public AppsFlyerProvider get() {
        // Nothing is cached here: each call resolves SecretsHelper again and builds a new
        // provider, whatever the Singleton scope metadata says.
        return provideAppsFlyerProvider(this.secretsHelperProvider.get());
    }
}
