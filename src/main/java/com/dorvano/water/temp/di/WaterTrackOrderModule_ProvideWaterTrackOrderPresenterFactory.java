package com.dorvano.water.temp.di;

import android.app.Activity;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.features.track.WaterTrackOrderInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces the track order presenter, exposed as WaterTrackOrderInteractorOutput, from
 * WaterTrackOrderModule. Scope is recorded as activity scoped, but no instance is held here; each
 * get() calls the module anew.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterTrackOrderModule_ProvideWaterTrackOrderPresenterFactory implements Factory<WaterTrackOrderInteractorOutput> {
  public final WaterTrackOrderModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers. Nothing is created until get().
   */
  public WaterTrackOrderModule_ProvideWaterTrackOrderPresenterFactory(WaterTrackOrderModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WaterTrackOrderInteractorOutput get() {
    // ConfigurationRepository precedes ResourceHelper here, the reverse of the tip presenter
    // factory. Code copied between the two must keep each module's own order.
    return provideWaterTrackOrderPresenter(module, activityProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  public static WaterTrackOrderModule_ProvideWaterTrackOrderPresenterFactory create(
      WaterTrackOrderModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    return new WaterTrackOrderModule_ProvideWaterTrackOrderPresenterFactory(module, activityProvider, mainThreadProvider, configurationRepositoryProvider, resourceHelperProvider, loggerProvider);
  }

  /**
   * Callable without a factory instance. A null presenter from the module fails here with
   * NullPointerException.
   */
  public static WaterTrackOrderInteractorOutput provideWaterTrackOrderPresenter(
      WaterTrackOrderModule instance, Activity activity, MainThread mainThread,
      ConfigurationRepository configurationRepository, ResourceHelper resourceHelper,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideWaterTrackOrderPresenter(activity, mainThread, configurationRepository, resourceHelper, logger));
  }
}
