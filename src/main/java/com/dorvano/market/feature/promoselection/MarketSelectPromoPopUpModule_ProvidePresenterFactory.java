/*
 * Supplies the promo selection pop-up presenter by collecting an activity, a main-thread executor,
 * a resource helper, the configuration repository and a logger, then handing them to the module's
 * providePresenter. The constructor or create() only stores the module and the five providers, so
 * nothing is resolved until get() runs. get() calls each provider once and sends the values
 * through the static providePresenter. Both the instance path and the static path therefore end in
 * the same null check.
 */
package com.dorvano.market.feature.promoselection;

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
 * Builds the presenter, typed as MarketSelectPromoPopUpInteractorOutput. This is the same type the
 * interactor factory takes as its first dependency, which links the two objects.
 */
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
public final class MarketSelectPromoPopUpModule_ProvidePresenterFactory implements Factory<MarketSelectPromoPopUpInteractorOutput> {
    /**
     * The Activity provider ties each presenter to one activity instance.
     */
    public final Provider<Activity> activityProvider;
    /**
     * Fields are declared in a different order from the constructor parameters. Only the
     * constructor assignments and the argument order in get() decide which provider feeds which
     * module argument.
     */
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<Logger> loggerProvider;
    public final MarketSelectPromoPopUpModule module;
    public final Provider<MainThread> mainThreadProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Stores references only and calls no provider, so building the factory cannot fail on an
     * unavailable dependency.
     */
    public MarketSelectPromoPopUpModule_ProvidePresenterFactory(MarketSelectPromoPopUpModule marketSelectPromoPopUpModule, Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<Logger> loggerProvider) {
        this.module = marketSelectPromoPopUpModule;
        this.activityProvider = activityProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Same effect as the constructor, taking the arguments in the same order.
     */
    public static MarketSelectPromoPopUpModule_ProvidePresenterFactory create(MarketSelectPromoPopUpModule marketSelectPromoPopUpModule, Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<Logger> loggerProvider) {
        return new MarketSelectPromoPopUpModule_ProvidePresenterFactory(marketSelectPromoPopUpModule, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
    }

    /**
     * Static form with the same argument order as module.providePresenter.
     */
    public static MarketSelectPromoPopUpInteractorOutput providePresenter(MarketSelectPromoPopUpModule marketSelectPromoPopUpModule, Activity activity, MainThread mainThread, ResourceHelper resourceHelper, ConfigurationRepository configurationRepository, Logger logger) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller never receives a null presenter.
        return Preconditions.checkNotNullFromProvides(marketSelectPromoPopUpModule.providePresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
    }

    /**
     * Arguments are resolved left to right, activity first and logger last. If one provider
     * throws, the later providers and the module are not called.
     */
    @Override
    public MarketSelectPromoPopUpInteractorOutput get() {
        // Each get() calls providePresenter again. Reuse within one activity relies on the
        // activity scope applied outside this factory.
        return providePresenter(this.module, this.activityProvider.get(), this.mainThreadProvider.get(), this.resourceHelperProvider.get(), this.configurationRepositoryProvider.get(), this.loggerProvider.get());
    }
}
