/*
 * Builds MarketLpSelectionViewModel for Dagger from a configuration repository and an analytics
 * helper. get pulls a value from each provider on every call and passes both to newInstance, which
 * calls the constructor. create is the static way to wire the two providers in.
 */
package com.dorvano.core.feature.landing.bottomsheet;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketLpSelectionViewModel_Factory implements Factory<MarketLpSelectionViewModel> {
    public final Provider<ConfigurationRepository> repositoryProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public MarketLpSelectionViewModel_Factory(Provider<ConfigurationRepository> repositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public MarketLpSelectionViewModel get() {
        // Each call asks both providers again, so whether instances are shared depends on the
        // providers' scopes, not on this class.
        return MarketLpSelectionViewModel_Factory.newInstance(this.repositoryProvider.get(), this.analyticsHelperProvider.get());
    }

    public static MarketLpSelectionViewModel_Factory create(Provider<ConfigurationRepository> repositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new MarketLpSelectionViewModel_Factory(repositoryProvider, analyticsHelperProvider);
    }

    /**
     * Takes dependencies that are already resolved, so a caller can build the ViewModel without
     * going through providers.
     */
    public static MarketLpSelectionViewModel newInstance(ConfigurationRepository repository, AnalyticsHelper analyticsHelper) {
        return new MarketLpSelectionViewModel(repository, analyticsHelper);
    }
}
