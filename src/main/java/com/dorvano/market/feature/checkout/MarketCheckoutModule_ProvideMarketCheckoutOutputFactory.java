package com.dorvano.market.feature.checkout;

import android.app.Activity;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binding for MarketCheckoutInteractorOutput, the presenter that the interactor factory takes as
 * its first dependency. Each get() builds a new one; any reuse comes from the wrapping component's
 * activity scope.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class MarketCheckoutModule_ProvideMarketCheckoutOutputFactory implements Factory<MarketCheckoutInteractorOutput> {
    public final MarketCheckoutModule module;

    /**
     * The presenter receives the Activity itself, which ties it to that activity's lifetime. Keep
     * this binding activity-scoped.
     */
    public final Provider<Activity> activityProvider;

    public final Provider<MainThread> mainThreadProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<Logger> loggerProvider;

    public MarketCheckoutModule_ProvideMarketCheckoutOutputFactory(MarketCheckoutModule module,
            Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * All five dependencies are resolved on each call before the module method runs.
     */
    @Override
    public MarketCheckoutInteractorOutput get() {
        return provideMarketCheckoutOutput(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
    }

    public static MarketCheckoutModule_ProvideMarketCheckoutOutputFactory create(MarketCheckoutModule module,
            Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<Logger> loggerProvider) {
        return new MarketCheckoutModule_ProvideMarketCheckoutOutputFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
    }

    /**
     * Static form with resolved arguments, in the same order as the module method's parameters.
     */
    public static MarketCheckoutInteractorOutput provideMarketCheckoutOutput(MarketCheckoutModule instance,
            Activity activity, MainThread mainThread, ResourceHelper resourceHelper,
            ConfigurationRepository configurationRepository, Logger logger) {
        return Preconditions.checkNotNullFromProvides(instance.provideMarketCheckoutOutput(activity, mainThread, resourceHelper, configurationRepository, logger));
    }
}
