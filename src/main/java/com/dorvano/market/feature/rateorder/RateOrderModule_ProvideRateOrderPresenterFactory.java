/*
 * Supplies RateOrderInteractorOutput by delegating to RateOrderModule's provideRateOrderPresenter.
 * get() resolves six providers, including the hosting Activity, main thread executor and logger.
 * It passes them to the static provideRateOrderPresenter, which calls the module and rejects a
 * null result. RateOrderInteractorOutput is the type that
 * RateOrderModule_ProvideRateOrderInteractorFactory takes as its first dependency, so this output
 * type sits upstream of the interactor injected into the activity.
 */
package com.dorvano.market.feature.rateorder;

import android.app.Activity;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.util.helper.LottieHelper;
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
 * The activity scope is only metadata here. get() stores nothing and asks the module for a new
 * result on every call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateOrderModule_ProvideRateOrderPresenterFactory implements Factory<RateOrderInteractorOutput> {
  public final RateOrderModule module;

  // Yields the Activity handed to the module. It is resolved again on every get(), not captured at
  // construction.
  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<LottieHelper> lottieHelperProvider;

  public final Provider<Logger> loggerProvider;

  public RateOrderModule_ProvideRateOrderPresenterFactory(RateOrderModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<LottieHelper> lottieHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.lottieHelperProvider = lottieHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RateOrderInteractorOutput get() {
    // The six providers are resolved in parameter order before the module is called. A provider
    // that throws stops the sequence and no presenter is built.
    return provideRateOrderPresenter(module, activityProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), resourceHelperProvider.get(), lottieHelperProvider.get(), loggerProvider.get());
  }

  public static RateOrderModule_ProvideRateOrderPresenterFactory create(RateOrderModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<LottieHelper> lottieHelperProvider, Provider<Logger> loggerProvider) {
    // Only stores the module and the providers, so creating the factory resolves nothing.
    return new RateOrderModule_ProvideRateOrderPresenterFactory(module, activityProvider, mainThreadProvider, configurationRepositoryProvider, resourceHelperProvider, lottieHelperProvider, loggerProvider);
  }

  // Callers that already hold every value can use this static method without creating a factory
  // instance.
  public static RateOrderInteractorOutput provideRateOrderPresenter(RateOrderModule instance,
      Activity activity, MainThread mainThread, ConfigurationRepository configurationRepository,
      ResourceHelper resourceHelper, LottieHelper lottieHelper, Logger logger) {
    // A null from the module method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRateOrderPresenter(activity, mainThread, configurationRepository, resourceHelper, lottieHelper, logger));
  }
}
