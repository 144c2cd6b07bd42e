/*
 * Dagger factory that builds BannerEventHelperImpl from a client repository, a configuration
 * repository and an analytics helper. It keeps one provider for each, reads all three on every get
 * in constructor order, and passes them to newInstance. With no scope and no qualifier, every get
 * produces a separate helper.
 */
package com.dorvano.banners.main.domain.usecase;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerEventHelperImpl_Factory implements Factory<BannerEventHelperImpl> {
    /**
     * Fields are declared alphabetically, but the constructor, get, create and newInstance all use
     * the order client, configuration, analytics.
     */
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public BannerEventHelperImpl_Factory(Provider<ClientRepository> clientRepositoryProvider2, Provider<ConfigurationRepository> configurationRepositoryProvider2, Provider<AnalyticsHelper> analyticsHelperProvider2) {
        this.clientRepositoryProvider = clientRepositoryProvider2;
        this.configurationRepositoryProvider = configurationRepositoryProvider2;
        this.analyticsHelperProvider = analyticsHelperProvider2;
    }

    @Override // javax.inject.Provider
    public BannerEventHelperImpl get() {
        // Providers are resolved here rather than at construction, so a dependency is fetched only
        // when a helper is actually built.
        return newInstance(this.clientRepositoryProvider.get(), this.configurationRepositoryProvider.get(), this.analyticsHelperProvider.get());
    }

    public static BannerEventHelperImpl_Factory create(Provider<ClientRepository> clientRepositoryProvider2, Provider<ConfigurationRepository> configurationRepositoryProvider2, Provider<AnalyticsHelper> analyticsHelperProvider2) {
        return new BannerEventHelperImpl_Factory(clientRepositoryProvider2, configurationRepositoryProvider2, analyticsHelperProvider2);
    }

    /**
     * Direct construction path for callers that already hold all three dependencies.
     */
    public static BannerEventHelperImpl newInstance(ClientRepository clientRepository, ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper) {
        return new BannerEventHelperImpl(clientRepository, configurationRepository, analyticsHelper);
    }
}
