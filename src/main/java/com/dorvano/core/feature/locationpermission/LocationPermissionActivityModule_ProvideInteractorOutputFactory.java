/*
 * Builds the location-permission presenter binding for Dagger: get pulls each dependency from its
 * provider and hands them, in the module method's parameter order, to the static
 * provideInteractorOutput, which calls provideInteractorOutput on the stored module and rejects a
 * null result. No result is kept here, so every get returns a new presenter; keeping one per
 * activity, as the ActivityScoped metadata names, is left to the component that holds this
 * factory.
 */
package com.dorvano.core.feature.locationpermission;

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
 * Supplies LocationPermissionInteractorOutput from the module's provideInteractorOutput, using the
 * activity, main thread, resources, configuration and logger.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class LocationPermissionActivityModule_ProvideInteractorOutputFactory implements Factory<LocationPermissionInteractorOutput> {
  /**
   * Stored because provideInteractorOutput is an instance method of the module, not a static one.
   */
  public final LocationPermissionActivityModule module;

  /**
   * The output takes the activity itself, so each instance it builds is tied to one activity and
   * matches the activity scope.
   */
  public final Provider<Activity> activityProvider;

  /**
   * Providers are only stored; none is called until get, so building this factory builds none of
   * the presenter's dependencies.
   */
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * No argument is checked, so a null provider surfaces only as an exception on the first get.
   */
  public LocationPermissionActivityModule_ProvideInteractorOutputFactory(
      LocationPermissionActivityModule module, Provider<Activity> activityProvider,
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
   * Java evaluates the arguments left to right, so activityProvider is asked first and the module
   * runs only after all five dependencies resolve; an exception from any provider stops the call
   * before the module is reached.
   */
  @Override
  public LocationPermissionInteractorOutput get() {
    // This class holds no instance. Each get resolves all five dependencies and calls the module
    // again.
    return provideInteractorOutput(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Same as the constructor: each call creates a new factory that shares only the given module and
   * providers.
   */
  public static LocationPermissionActivityModule_ProvideInteractorOutputFactory create(
      LocationPermissionActivityModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new LocationPermissionActivityModule_ProvideInteractorOutputFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * Static, so a presenter can be built from ready dependencies without a factory object; get is
   * one caller of it.
   */
  public static LocationPermissionInteractorOutput provideInteractorOutput(
      LocationPermissionActivityModule instance, Activity activity, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    // A null result from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorOutput(activity, mainThread, resourceHelper, configurationRepository, logger));
  }
}
