/*
 * Dagger factory for the RudderstackProvider, which needs three dependencies: the
 * ProviderEnabledScenario, a CoroutineScope and a SecretsHelper. create stores their providers.
 * get resolves all three and passes them, in that order, to the static provideRudderstackProvider,
 * which calls AnalyticsModule and rejects a null result.
 */
package com.dorvano.analytics.di.module;

import com.dorvano.analytics.providers.proxyanalytics.providers.ab.ProviderEnabledScenario;
import com.dorvano.analytics.providers.proxyanalytics.providers.rudderstack.RudderstackProvider;
import com.dorvano.core.providers.secrets.SecretsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AnalyticsModule_ProvideRudderstackProviderFactory implements Factory<RudderstackProvider> {
    public final Provider<ProviderEnabledScenario> scenarioProvider;
    /**
     * The CoroutineScope is unqualified; the class's QualifierMetadata lists no qualifier.
     */
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<SecretsHelper> secretsHelperProvider;

    /**
     * The providers are stored unresolved. The scenario, coroutine scope and secrets helper are
     * fetched only when get runs.
     */
    public AnalyticsModule_ProvideRudderstackProviderFactory(Provider<ProviderEnabledScenario> provider, Provider<CoroutineScope> provider2, Provider<SecretsHelper> provider3) {
        // The parameter order is scenario, scope, secrets helper, which is also the order get
        // passes the resolved values on.
        this.scenarioProvider = provider;
        this.scopeProvider = provider2;
        this.secretsHelperProvider = provider3;
    }

    public static AnalyticsModule_ProvideRudderstackProviderFactory create(Provider<ProviderEnabledScenario> provider, Provider<CoroutineScope> provider2, Provider<SecretsHelper> provider3) {
        return new AnalyticsModule_ProvideRudderstackProviderFactory(provider, provider2, provider3);
    }

    /**
     * Callers that already hold resolved dependencies can build the provider through this static
     * method without a factory instance.
     */
    public static RudderstackProvider provideRudderstackProvider(ProviderEnabledScenario providerEnabledScenario, CoroutineScope scope, SecretsHelper secretsHelper) {
        // Throws NullPointerException if AnalyticsModule returns null, so a null
        // RudderstackProvider never reaches callers.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideRudderstackProvider(providerEnabledScenario, scope, secretsHelper));
    }

    @Override // javax.inject.Provider
    public RudderstackProvider get() {
        // Java evaluates these arguments left to right, so the three dependencies are resolved in
        // that order on every call and a new provider is built; nothing is cached despite the
        // Singleton scope metadata.
        return provideRudderstackProvider(this.scenarioProvider.get(), this.scopeProvider.get(), this.secretsHelperProvider.get());
    }
}
