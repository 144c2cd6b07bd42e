/*
 * Dagger factory for MiniBannerScrolledEventUseCase, built from a coroutine dispatcher, a client
 * repository, a configuration repository and an analytics helper. The providers arrive through the
 * constructor or through create and are kept in final fields. Each get() reads every provider
 * once, in constructor order, and passes the results to newInstance, which calls the use case's
 * constructor. The factory caches nothing, so repeated get() calls give distinct instances.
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
 * The recorded qualifier picks which dispatcher binding is injected; the repositories and the
 * analytics helper are looked up by type.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class MiniBannerScrolledEventUseCase_Factory implements Factory<MiniBannerScrolledEventUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public MiniBannerScrolledEventUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                  Provider<ClientRepository> clientRepositoryProvider,
                                                  Provider<ConfigurationRepository> configurationRepositoryProvider,
                                                  Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public MiniBannerScrolledEventUseCase get() {
        // Each call resolves all four providers afresh; a provider that throws stops the build,
        // and the exception propagates out of get().
        return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
    }

    /**
     * Equivalent to calling the constructor, and offered so callers can obtain the factory from a
     * static method.
     */
    public static MiniBannerScrolledEventUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new MiniBannerScrolledEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
    }

    /**
     * Creates the use case directly from already-resolved dependencies, using the same parameter
     * order as the constructor; the distinct types make a mismatch a compile error.
     */
    public static MiniBannerScrolledEventUseCase newInstance(CoroutineDispatcher dispatcher,
                                                             ClientRepository clientRepository, ConfigurationRepository configurationRepository,
                                                             AnalyticsHelper analyticsHelper) {
        return new MiniBannerScrolledEventUseCase(dispatcher, clientRepository, configurationRepository, analyticsHelper);
    }
}
