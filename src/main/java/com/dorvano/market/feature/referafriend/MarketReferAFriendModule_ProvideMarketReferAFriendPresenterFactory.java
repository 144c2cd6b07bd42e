package com.dorvano.market.feature.referafriend;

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
 * Despite the "Presenter" name, this produces MarketReferAFriendInteractorOutput, the same type
 * the interactor factory takes as interactorOutput. The interactor therefore depends on this
 * binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class MarketReferAFriendModule_ProvideMarketReferAFriendPresenterFactory implements Factory<MarketReferAFriendInteractorOutput> {
    public final MarketReferAFriendModule module;

    /**
     * The presenter is given the Activity itself, as supplied by this provider.
     */
    public final Provider activity;

    public final Provider mainThread;

    public final Provider resourceHelper;

    public final Provider configurationRepository;

    public final Provider logger;

    public MarketReferAFriendModule_ProvideMarketReferAFriendPresenterFactory(MarketReferAFriendModule module, Provider<Activity> activity, Provider<MainThread> mainThread, Provider<ResourceHelper> resourceHelper, Provider<ConfigurationRepository> configurationRepository, Provider<Logger> logger) {
        this.module = module;
        this.activity = activity;
        this.mainThread = mainThread;
        this.resourceHelper = resourceHelper;
        this.configurationRepository = configurationRepository;
        this.logger = logger;
    }

    public static MarketReferAFriendModule_ProvideMarketReferAFriendPresenterFactory create(MarketReferAFriendModule module, Provider<Activity> activity, Provider<MainThread> mainThread, Provider<ResourceHelper> resourceHelper, Provider<ConfigurationRepository> configurationRepository, Provider<Logger> logger) {
        return new MarketReferAFriendModule_ProvideMarketReferAFriendPresenterFactory(module, activity, mainThread, resourceHelper, configurationRepository, logger);
    }

    /**
     * Callable without a factory instance when all five dependencies are already resolved.
     */
    public static MarketReferAFriendInteractorOutput provideMarketReferAFriendPresenter(MarketReferAFriendModule instance, Activity activity, MainThread mainThread, ResourceHelper resourceHelper, ConfigurationRepository configurationRepository, Logger logger) {
        return Preconditions.checkNotNullFromProvides(instance.provideMarketReferAFriendPresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
    }

    @Override
    public MarketReferAFriendInteractorOutput get() {
        // Each call resolves all five providers and builds a new presenter through the module.
        // Only the scope wrapper can reuse one.
        return provideMarketReferAFriendPresenter(module, (Activity) activity.get(), (MainThread) mainThread.get(), (ResourceHelper) resourceHelper.get(), (ConfigurationRepository) configurationRepository.get(), (Logger) logger.get());
    }
}
