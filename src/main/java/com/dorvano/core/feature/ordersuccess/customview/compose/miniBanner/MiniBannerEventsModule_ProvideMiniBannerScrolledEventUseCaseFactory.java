/*
 * Supplies MiniBannerScrolledEventUseCase for injection. The factory holds providers for a
 * dispatcher, a client repository, a configuration repository and an analytics helper. get()
 * resolves them in order and passes them to the static provideMiniBannerScrolledEventUseCase,
 * which calls MiniBannerEventsModule.INSTANCE and rejects a null result. Callers that already hold
 * the four instances can use the static method without a factory.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.minibanner.event.MiniBannerScrolledEventUseCase;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Carries the Singleton scope and the IoDispatcher qualifier that applies to the
 * CoroutineDispatcher dependency.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.dorvano.getirtaxi.di.IoDispatcher"})
public final class MiniBannerEventsModule_ProvideMiniBannerScrolledEventUseCaseFactory implements Factory<MiniBannerScrolledEventUseCase> {
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ClientRepository> repositoryProvider;

    // Providers are taken in the module method's order (dispatcher, client repository,
    // configuration, analytics), which differs from the field declaration order. create passes
    // them on unchanged.
    public MiniBannerEventsModule_ProvideMiniBannerScrolledEventUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClientRepository> repositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override // javax.inject.Provider
    public MiniBannerScrolledEventUseCase get() {
        // Each get() asks every provider once more and returns what the module builds. The factory
        // keeps no result.
        return provideMiniBannerScrolledEventUseCase(this.dispatcherProvider.get(), this.repositoryProvider.get(), this.configurationRepositoryProvider.get(), this.analyticsHelperProvider.get());
    }

    public static MiniBannerEventsModule_ProvideMiniBannerScrolledEventUseCaseFactory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClientRepository> repositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new MiniBannerEventsModule_ProvideMiniBannerScrolledEventUseCaseFactory(dispatcherProvider, repositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
    }

    public static MiniBannerScrolledEventUseCase provideMiniBannerScrolledEventUseCase(CoroutineDispatcher coroutineDispatcher, ClientRepository clientRepository, ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper) {
        // A null return from the module becomes a NullPointerException here, so this method never
        // returns null.
        return Preconditions.checkNotNullFromProvides(MiniBannerEventsModule.INSTANCE.provideMiniBannerScrolledEventUseCase(coroutineDispatcher, clientRepository, configurationRepository, analyticsHelper));
    }
}
