/*
 * Creates the campaign screen's MarketCampaignInteractorOutput through
 * MarketCampaignModule.provideCampaignPresenter, giving it the Activity, a MainThread, a
 * ResourceHelper, the ConfigurationRepository and a Logger. get resolves the five providers and
 * calls the static provideCampaignPresenter, which throws on a null result. The ActivityScoped
 * metadata marks this as one presenter per activity component.
 */
package com.dorvano.market.feature.promodetail;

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

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class MarketCampaignModule_ProvideCampaignPresenterFactory implements Factory<MarketCampaignInteractorOutput> {
    public final MarketCampaignModule module;
    /**
     * Activity instance handed to the presenter, so each presenter built here is bound to the
     * activity of its component.
     */
    public final Provider<Activity> activity;
    public final Provider<MainThread> mainThread;
    public final Provider<ResourceHelper> resourceHelper;
    public final Provider<ConfigurationRepository> configurationRepository;
    public final Provider<Logger> logger;

    public MarketCampaignModule_ProvideCampaignPresenterFactory(MarketCampaignModule module, Provider<Activity> activity, Provider<MainThread> mainThread, Provider<ResourceHelper> resourceHelper, Provider<ConfigurationRepository> configurationRepository, Provider<Logger> logger) {
        this.module = module;
        this.activity = activity;
        this.mainThread = mainThread;
        this.resourceHelper = resourceHelper;
        this.configurationRepository = configurationRepository;
        this.logger = logger;
    }

    public static MarketCampaignModule_ProvideCampaignPresenterFactory create(MarketCampaignModule module, Provider<Activity> activity, Provider<MainThread> mainThread, Provider<ResourceHelper> resourceHelper, Provider<ConfigurationRepository> configurationRepository, Provider<Logger> logger) {
        return new MarketCampaignModule_ProvideCampaignPresenterFactory(module, activity, mainThread, resourceHelper, configurationRepository, logger);
    }

    /**
     * checkNotNullFromProvides makes a module that returns null fail here, at creation, rather
     * than at first use.
     */
    public static MarketCampaignInteractorOutput provideCampaignPresenter(MarketCampaignModule instance, Activity activity, MainThread mainThread, ResourceHelper resourceHelper, ConfigurationRepository configurationRepository, Logger logger) {
        return Preconditions.checkNotNullFromProvides(instance.provideCampaignPresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
    }

    @Override
    public MarketCampaignInteractorOutput get() {
        // Resolves all five providers on every call; the factory holds no cached presenter.
        return provideCampaignPresenter(module, activity.get(), mainThread.get(), resourceHelper.get(), configurationRepository.get(), logger.get());
    }
}
