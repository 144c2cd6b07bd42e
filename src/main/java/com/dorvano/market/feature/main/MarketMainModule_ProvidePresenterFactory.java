/*
 * Supplies Dagger with the MarketMainInteractorOutput by delegating to
 * MarketMainModule.providePresenter. The constructor or create() stores the module and five
 * providers without calling them. get() pulls one value from each provider and hands them to the
 * static providePresenter, which calls the module and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.dorvano.market.feature.main;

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
 * Builds the MarketMainInteractorOutput that the interactor reports to, from the current Activity
 * and four helpers. get() caches nothing, so each call asks the module for a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class MarketMainModule_ProvidePresenterFactory implements Factory<MarketMainInteractorOutput> {
  /**
   * Receives every providePresenter call made through this factory, and stays fixed for the
   * factory's lifetime.
   */
  public final MarketMainModule module;

  /**
   * Only the provider is held, never an Activity, so the factory keeps no reference to a
   * particular Activity between calls.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores references only and calls no provider here. A provider that cannot yet supply a value,
   * or a null provider, fails only once get() runs.
   */
  public MarketMainModule_ProvidePresenterFactory(MarketMainModule module,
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

  @Override
  public MarketMainInteractorOutput get() {
    // Providers are resolved in argument order before provideMainPresenter runs. The Activity is
    // read at call time, so the presenter receives whatever the provider returns at that moment.
    return providePresenter(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Works the same as the constructor: arguments pass through in the same order, and each call
   * returns a separate factory.
   */
  public static MarketMainModule_ProvidePresenterFactory create(MarketMainModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new MarketMainModule_ProvidePresenterFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * Usable without a factory when the five values are already resolved. Its parameter order must
   * match the order it passes to the module below.
   */
  public static MarketMainInteractorOutput providePresenter(MarketMainModule instance,
      Activity activity, MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    // A null from the module becomes a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
  }
}
