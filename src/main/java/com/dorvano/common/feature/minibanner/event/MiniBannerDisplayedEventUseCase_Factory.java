/*
 * Dagger factory for MiniBannerDisplayedEventUseCase, with the same four dependencies as the other
 * banner event factories: a dispatcher, a client repository, a configuration repository and an
 * analytics helper. Each dependency sits behind its own provider, given through the constructor or
 * through create. get() resolves the providers one after another and forwards the values to
 * newInstance. Nothing is cached here, so each get() call produces a separate use case.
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
 * The qualifier marks the dispatcher binding to inject; the repositories and the analytics helper
 * are unqualified.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class MiniBannerDisplayedEventUseCase_Factory implements Factory<MiniBannerDisplayedEventUseCase> {

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public MiniBannerDisplayedEventUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public MiniBannerDisplayedEventUseCase get() {
        // The providers are called in constructor order, so any side effects of providing them
        // happen dispatcher first and analytics helper last.
        return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
    }

    public static MiniBannerDisplayedEventUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new MiniBannerDisplayedEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
    }

    /**
     * The parameter order must match the use case's constructor; because the types are distinct, a
     * mismatch is a compile error rather than a runtime mix-up.
     */
    public static MiniBannerDisplayedEventUseCase newInstance(CoroutineDispatcher dispatcher,
            ClientRepository clientRepository, ConfigurationRepository configurationRepository,
            AnalyticsHelper analyticsHelper) {
        return new MiniBannerDisplayedEventUseCase(dispatcher, clientRepository, configurationRepository, analyticsHelper);
    }
}
