/*
 * Supplies MiniBannerClickedEventUseCase by handing four dependencies to
 * MiniBannerEventsModule.INSTANCE. A component builds the factory through create or the
 * constructor and then calls get(), which pulls the dispatcher, client repository, configuration
 * repository and analytics helper from their providers and passes them to the static
 * provideMiniBannerClickedEventUseCase. That static method can also be called with ready
 * instances, and it rejects a null result.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.minibanner.event.MiniBannerClickedEventUseCase;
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
 * Records the Singleton scope and the IoDispatcher qualifier, which marks the CoroutineDispatcher
 * binding that the dispatcher provider carries.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.dorvano.getirtaxi.di.IoDispatcher"})
public final class MiniBannerEventsModule_ProvideMiniBannerClickedEventUseCaseFactory implements Factory<MiniBannerClickedEventUseCase> {
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ClientRepository> repositoryProvider;

    // Parameters come in the module method's order (dispatcher, client repository, configuration,
    // analytics), not the field order. Callers of this constructor and of create must keep that
    // order.
    public MiniBannerEventsModule_ProvideMiniBannerClickedEventUseCaseFactory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClientRepository> repositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override // javax.inject.Provider
    public MiniBannerClickedEventUseCase get() {
        // get() caches nothing: each call asks all four providers once and returns whatever the
        // module builds from them.
        return provideMiniBannerClickedEventUseCase(this.dispatcherProvider.get(), this.repositoryProvider.get(), this.configurationRepositoryProvider.get(), this.analyticsHelperProvider.get());
    }

    public static MiniBannerEventsModule_ProvideMiniBannerClickedEventUseCaseFactory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClientRepository> repositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new MiniBannerEventsModule_ProvideMiniBannerClickedEventUseCaseFactory(dispatcherProvider, repositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
    }

    public static MiniBannerClickedEventUseCase provideMiniBannerClickedEventUseCase(CoroutineDispatcher coroutineDispatcher, ClientRepository clientRepository, ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
        // null use case leaves this method.
        return Preconditions.checkNotNullFromProvides(MiniBannerEventsModule.INSTANCE.provideMiniBannerClickedEventUseCase(coroutineDispatcher, clientRepository, configurationRepository, analyticsHelper));
    }
}
