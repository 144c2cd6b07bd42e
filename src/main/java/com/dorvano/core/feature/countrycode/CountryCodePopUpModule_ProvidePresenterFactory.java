package com.dorvano.core.feature.countrycode;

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
 * Supplies the CountryCodePopUpInteractorOutput binding through
 * CountryCodePopUpModule.providePresenter. The interactor factory's outputProvider draws from this
 * binding. The Activity is passed straight through to the module.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class CountryCodePopUpModule_ProvidePresenterFactory implements Factory<CountryCodePopUpInteractorOutput> {
  public final CountryCodePopUpModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The constructor only stores the providers. Resolution happens later, in get().
   */
  public CountryCodePopUpModule_ProvidePresenterFactory(
      CountryCodePopUpModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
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
   * Every call resolves the Activity, thread, resource helper, repository and logger again, then
   * asks the module for a new result. No instance is kept here.
   */
  @Override
  public CountryCodePopUpInteractorOutput get() {
    return providePresenter(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static CountryCodePopUpModule_ProvidePresenterFactory create(
      CountryCodePopUpModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CountryCodePopUpModule_ProvidePresenterFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * Static form that takes resolved values. The module result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static CountryCodePopUpInteractorOutput providePresenter(
      CountryCodePopUpModule instance, Activity activity, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
  }
}
