package com.dorvano.water.temp.di;

import android.app.Activity;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.features.tip.WaterTipPaymentInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces the tip payment presenter, exposed as WaterTipPaymentInteractorOutput, from
 * WaterTipModule. The binding is marked activity scoped, but this class keeps no instance: every
 * get() asks the module for a new one.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterTipModule_ProvideWaterTipPaymentPresenterFactory implements Factory<WaterTipPaymentInteractorOutput> {
  public final WaterTipModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers. No dependency is created until get(), so building this factory has
   * no side effects.
   */
  public WaterTipModule_ProvideWaterTipPaymentPresenterFactory(WaterTipModule module,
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
  public WaterTipPaymentInteractorOutput get() {
    // All five providers are resolved on each call, in the order the module method takes them:
    // ResourceHelper comes before ConfigurationRepository here.
    return provideWaterTipPaymentPresenter(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static WaterTipModule_ProvideWaterTipPaymentPresenterFactory create(WaterTipModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new WaterTipModule_ProvideWaterTipPaymentPresenterFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * Callable without a factory instance. A null return from the module method throws
   * NullPointerException here, so a null presenter never reaches a caller.
   */
  public static WaterTipPaymentInteractorOutput provideWaterTipPaymentPresenter(
      WaterTipModule instance, Activity activity, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideWaterTipPaymentPresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
  }
}
