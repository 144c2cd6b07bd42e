/*
 * Supplies the landing presenter, typed as LandingInteractorOutput, by resolving five providers
 * and calling the module's provideLandingPresenter with them. The constructor and create only
 * store providers, and get does the resolving on each call. That return type is what the
 * interactor factory's output provider expects, so the presenter is the piece the interactor
 * reports to.
 */
package com.dorvano.core.feature.landing;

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
 * The empty QualifierMetadata means none of these dependencies carries a qualifier, unlike the
 * interactor factory. The scope is recorded for Dagger, but get still builds a new presenter on
 * every call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class LandingModule_ProvideLandingPresenterFactory implements Factory<LandingInteractorOutput> {
  public final LandingModule module;

  /**
   * Provides the Activity the presenter is created for. It is resolved on each get call, so the
   * value is whatever the provider holds at that moment.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public LandingModule_ProvideLandingPresenterFactory(LandingModule module,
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
   * Resolves the activity, main thread, resource helper, configuration repository and logger in
   * that order, each once per call. It then delegates to the static method.
   */
  @Override
  public LandingInteractorOutput get() {
    return provideLandingPresenter(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static LandingModule_ProvideLandingPresenterFactory create(LandingModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new LandingModule_ProvideLandingPresenterFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  public static LandingInteractorOutput provideLandingPresenter(LandingModule instance,
      Activity activity, MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    // Throws NullPointerException if the module's provideLandingPresenter returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLandingPresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
  }
}
