/*
 * Supplies MiniBannerDisplayedEventUseCase from a dispatcher, a client repository, a configuration
 * repository and an analytics helper. After create or the constructor stores the four providers,
 * get() resolves each one and forwards the values to the static
 * provideMiniBannerDisplayedEventUseCase. That method delegates to MiniBannerEventsModule.INSTANCE
 * and refuses a null result. The static method also serves callers that already hold the four
 * instances.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.minibanner.event.MiniBannerDisplayedEventUseCase;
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
 * The metadata marks the binding as Singleton-scoped, with the dispatcher dependency under the
 * IoDispatcher qualifier.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.dorvano.getirtaxi.di.IoDispatcher"})
public final class MiniBannerEventsModule_ProvideMiniBannerDisplayedEventUseCaseFactory implements Factory<MiniBannerDisplayedEventUseCase> {
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ClientRepository> repositoryProvider;

    // The argument order is dispatcher, client repository, configuration, analytics. It matches
    // the module method rather than the field order, so swapped providers of the same type could
    // not be caught here.
    public MiniBannerEventsModule_ProvideMiniBannerDisplayedEventUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClientRepository> repositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override // javax.inject.Provider
    public MiniBannerDisplayedEventUseCase get() {
        // Nothing is stored between calls. Every get() resolves the four providers again and asks
        // the module for a use case.
        return provideMiniBannerDisplayedEventUseCase(this.dispatcherProvider.get(), this.repositoryProvider.get(), this.configurationRepositoryProvider.get(), this.analyticsHelperProvider.get());
    }

    public static MiniBannerEventsModule_ProvideMiniBannerDisplayedEventUseCaseFactory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClientRepository> repositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new MiniBannerEventsModule_ProvideMiniBannerDisplayedEventUseCaseFactory(dispatcherProvider, repositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
    }

    public static MiniBannerDisplayedEventUseCase provideMiniBannerDisplayedEventUseCase(CoroutineDispatcher coroutineDispatcher, ClientRepository clientRepository, ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper) {
        // A null from the module fails here with a NullPointerException instead of reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(MiniBannerEventsModule.INSTANCE.provideMiniBannerDisplayedEventUseCase(coroutineDispatcher, clientRepository, configurationRepository, analyticsHelper));
    }
}
