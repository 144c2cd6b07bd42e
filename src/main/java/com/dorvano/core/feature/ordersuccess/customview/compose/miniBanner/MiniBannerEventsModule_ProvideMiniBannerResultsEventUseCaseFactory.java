/*
 * Supplies MiniBannerResultsEventUseCase from four dependencies: a dispatcher, a client
 * repository, a configuration repository and an analytics helper. create or the constructor stores
 * their providers, and get() resolves them and hands the values to the static
 * provideMiniBannerResultsEventUseCase. That method calls MiniBannerEventsModule.INSTANCE and
 * fails on a null result. The static method can also be used directly with instances already at
 * hand.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.minibanner.event.MiniBannerResultsEventUseCase;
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
 * Singleton scope and the IoDispatcher qualifier on the dispatcher dependency are recorded here as
 * metadata.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.dorvano.getirtaxi.di.IoDispatcher"})
public final class MiniBannerEventsModule_ProvideMiniBannerResultsEventUseCaseFactory implements Factory<MiniBannerResultsEventUseCase> {
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ClientRepository> repositoryProvider;

    // The order is dispatcher, client repository, configuration, analytics, taken from the module
    // method and not from the field list. Keep it when calling the constructor or create.
    public MiniBannerEventsModule_ProvideMiniBannerResultsEventUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClientRepository> repositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override // javax.inject.Provider
    public MiniBannerResultsEventUseCase get() {
        // No caching happens here: each get() resolves all four providers afresh and returns the
        // module's new result.
        return provideMiniBannerResultsEventUseCase(this.dispatcherProvider.get(), this.repositoryProvider.get(), this.configurationRepositoryProvider.get(), this.analyticsHelperProvider.get());
    }

    public static MiniBannerEventsModule_ProvideMiniBannerResultsEventUseCaseFactory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClientRepository> repositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new MiniBannerEventsModule_ProvideMiniBannerResultsEventUseCaseFactory(dispatcherProvider, repositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
    }

    public static MiniBannerResultsEventUseCase provideMiniBannerResultsEventUseCase(CoroutineDispatcher coroutineDispatcher, ClientRepository clientRepository, ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper) {
        // If the module yields null, checkNotNullFromProvides throws a NullPointerException, so a
        // null never flows on to injection.
        return Preconditions.checkNotNullFromProvides(MiniBannerEventsModule.INSTANCE.provideMiniBannerResultsEventUseCase(coroutineDispatcher, clientRepository, configurationRepository, analyticsHelper));
    }
}
