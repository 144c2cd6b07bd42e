/*
 * Supplies Dagger with the payment options presenter, exposed only as
 * MarketPaymentOptionsInteractorOutput. The constructor or create() stores the module and five
 * providers. get() resolves them in argument order and passes the values to the static
 * providePresenter, which calls the module and refuses a null result.
 */
package com.dorvano.market.feature.paymentoptions;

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
 * Activity-scoped factory for the presenter, typed as MarketPaymentOptionsInteractorOutput. That
 * is the same type the interactor factory's outputProvider requests. No qualifiers are involved.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class MarketPaymentOptionsModule_ProvidePresenterFactory implements Factory<MarketPaymentOptionsInteractorOutput> {
  /**
   * Receives every providePresenter call made through this factory.
   */
  public final MarketPaymentOptionsModule module;

  /**
   * Read once per get(), never at construction, so the presenter gets whatever Activity the
   * provider returns at that moment.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public MarketPaymentOptionsModule_ProvidePresenterFactory(
      MarketPaymentOptionsModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // These are plain stores into final fields. A null provider is accepted and fails only when
    // get() calls it.
    this.module = module;
    this.activityProvider = activityProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the activity and the four helpers again on every call and keeps no instance.
   */
  @Override
  public MarketPaymentOptionsInteractorOutput get() {
    // The order is activity, main thread, resource helper, configuration, logger, and it must line
    // up with providePresenter's parameters below. A provider that throws stops the ones after it
    // from being called.
    return providePresenter(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static MarketPaymentOptionsModule_ProvidePresenterFactory create(
      MarketPaymentOptionsModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Returns a new factory on each call, sharing the given providers rather than resolving them.
    return new MarketPaymentOptionsModule_ProvidePresenterFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * Parameter order must mirror providePaymentOptionsPresenter in the module.
   */
  public static MarketPaymentOptionsInteractorOutput providePresenter(
      MarketPaymentOptionsModule instance, Activity activity, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    // A null from the module becomes a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
  }
}
