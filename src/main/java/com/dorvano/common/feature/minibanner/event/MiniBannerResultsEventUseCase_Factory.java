/*
 * Dagger factory for MiniBannerResultsEventUseCase. It wires a coroutine dispatcher, a client
 * repository, a configuration repository and an analytics helper into the use case's constructor.
 * The providers are stored at construction. Each get() resolves all four and delegates to
 * newInstance, so the object-building logic lives in one place. No instance is retained between
 * calls, and every get() yields a new use case.
 */
package com.dorvano.common.feature.minibanner.event;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only one qualifier is listed, and it selects the dispatcher binding; the other dependencies
 * resolve by type.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class MiniBannerResultsEventUseCase_Factory implements Factory<MiniBannerResultsEventUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public MiniBannerResultsEventUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                 Provider<ClientRepository> clientRepositoryProvider,
                                                 Provider<ConfigurationRepository> configurationRepositoryProvider,
                                                 Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public MiniBannerResultsEventUseCase get() {
        // The four providers are called in constructor order on every invocation; if one of them
        // throws, no use case is built and the exception reaches the caller of get().
        return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
    }

    /**
     * Static entry point that wraps the four providers in a new factory; it is equivalent to
     * calling the constructor.
     */
    public static MiniBannerResultsEventUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new MiniBannerResultsEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
    }

    /**
     * Builds the use case directly from resolved values. The parameter order mirrors the
     * constructor, and because all four types differ, a reordering is caught at compile time.
     */
    public static MiniBannerResultsEventUseCase newInstance(CoroutineDispatcher dispatcher,
                                                            ClientRepository clientRepository, ConfigurationRepository configurationRepository,
                                                            AnalyticsHelper analyticsHelper) {
        return new MiniBannerResultsEventUseCase(dispatcher, clientRepository, configurationRepository, analyticsHelper);
    }
}
