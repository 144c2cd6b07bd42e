/*
 * Dagger factory for MiniBannerClickedEventUseCase, which takes a coroutine dispatcher, a client
 * repository, a configuration repository and an analytics helper. The constructor, or create,
 * stores one provider for each dependency. get() reads all four and hands them to newInstance,
 * which calls the use case's constructor in the same order. The factory keeps no instance, so
 * every get() creates a new use case and asks each provider again.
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
 * The qualifier listed here tells Dagger which dispatcher binding feeds dispatcherProvider; the
 * other three dependencies carry no qualifier and are bound by type alone.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class MiniBannerClickedEventUseCase_Factory implements Factory<MiniBannerClickedEventUseCase> {

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public MiniBannerClickedEventUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public MiniBannerClickedEventUseCase get() {
        // The argument order is dispatcher, client repository, configuration repository, analytics
        // helper, which matches both newInstance and the constructor. All four types differ, so a
        // wrong order fails to compile instead of silently swapping values.
        return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
    }

    public static MiniBannerClickedEventUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new MiniBannerClickedEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
    }

    /**
     * Lets a caller build the use case straight from ready dependencies without going through
     * providers.
     */
    public static MiniBannerClickedEventUseCase newInstance(CoroutineDispatcher dispatcher,
            ClientRepository clientRepository, ConfigurationRepository configurationRepository,
            AnalyticsHelper analyticsHelper) {
        return new MiniBannerClickedEventUseCase(dispatcher, clientRepository, configurationRepository, analyticsHelper);
    }
}
