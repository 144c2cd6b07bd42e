/*
 * Holds the module and five providers. get() resolves them in parameter order and passes the
 * values to the static createBottomSheetPresenter, which asks the module for the presenter. The
 * presenter is returned as BottomSheetInteractorOutput, the type that the interactor factory's
 * outputProvider requests. Nothing is cached in this class.
 */
package com.dorvano.common.feature.bottomsheet;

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
 * The binding is ActivityScoped, so the component keeps one presenter per activity while this
 * factory creates a new one per get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetModule_CreateBottomSheetPresenterFactory implements Factory<BottomSheetInteractorOutput> {
  // Module whose createBottomSheetPresenter builds the presenter from the activity and helpers.
  public final BottomSheetModule module;

  // The Activity is handed unchanged to the module method, so the presenter receives whichever
  // Activity this provider yields.
  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  // Only stores the providers; none of them is resolved before get().
  public BottomSheetModule_CreateBottomSheetPresenterFactory(BottomSheetModule module,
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
  public BottomSheetInteractorOutput get() {
    // Every call fetches all five values afresh and evaluates them left to right, starting with
    // the activity. A failure in any provider stops the call before the module runs.
    return createBottomSheetPresenter(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static BottomSheetModule_CreateBottomSheetPresenterFactory create(
      BottomSheetModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Argument order matches the constructor. The Provider type arguments all differ, so a swap
    // fails to compile.
    return new BottomSheetModule_CreateBottomSheetPresenterFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  // Static so the component can call it directly. The module's return value passes through
  // Preconditions.checkNotNullFromProvides.
  public static BottomSheetInteractorOutput createBottomSheetPresenter(BottomSheetModule instance,
      Activity activity, MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than inject null.
    return Preconditions.checkNotNullFromProvides(instance.createBottomSheetPresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
  }
}
