package com.dorvano.market.feature.suggestproduct;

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
 * Activity scoped like the interactor binding, so one presenter lives for the activity and serves
 * as the interactor's output.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class SuggestProductPopUpModule_ProvidePresenterFactory implements Factory<SuggestProductPopUpInteractorOutput> {
  public final SuggestProductPopUpModule module;

  /**
   * Supplies the hosting Activity from the activity component to the module when the presenter is
   * built.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public SuggestProductPopUpModule_ProvidePresenterFactory(
      SuggestProductPopUpModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves all five dependencies per call. The scope decides whether the result is reused.
   */
  @Override
  public SuggestProductPopUpInteractorOutput get() {
    return providePresenter(module, activityProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  public static SuggestProductPopUpModule_ProvidePresenterFactory create(
      SuggestProductPopUpModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    return new SuggestProductPopUpModule_ProvidePresenterFactory(module, activityProvider, mainThreadProvider, configurationRepositoryProvider, resourceHelperProvider, loggerProvider);
  }

  /**
   * Static form of get() for already resolved values. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SuggestProductPopUpInteractorOutput providePresenter(
      SuggestProductPopUpModule module, Activity activity, MainThread mainThread,
      ConfigurationRepository configurationRepository, ResourceHelper resourceHelper, Logger logger) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(activity, mainThread, configurationRepository, resourceHelper, logger));
  }
}
