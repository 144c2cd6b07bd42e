/*
 * Supplies the activity-scoped AddressInteractorOutput by passing the current Activity, the
 * MainThread executor, resource helpers, configuration and logger to AddressModule's
 * provideAddressPresenter. get resolves all six providers on each call and forwards them through
 * the static provideAddressPresenter, which turns a null result into an exception.
 * AddressInteractorOutput is the type the interactor factory requests for its first dependency.
 */
package com.dorvano.core.feature.address;

import android.app.Activity;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.commonlibrary.GetirResourceProvider;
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
 * Marks the binding as activity-scoped. The factory itself does no caching.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddressModule_ProvideAddressPresenterFactory implements Factory<AddressInteractorOutput> {
  public final AddressModule addressModule;

  /**
   * Provides the Activity the presenter is built for. Within the activity scope, this ties the
   * presenter to one activity instance.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<GetirResourceProvider> getirResourceProviderProvider;

  public AddressModule_ProvideAddressPresenterFactory(AddressModule addressModule,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<GetirResourceProvider> getirResourceProviderProvider) {
    this.addressModule = addressModule;
    this.activityProvider = activityProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.getirResourceProviderProvider = getirResourceProviderProvider;
  }

  /**
   * Resolves all six providers each time, so every call builds a new presenter. Reuse within an
   * activity depends on the component caching this scoped binding.
   */
  @Override
  public AddressInteractorOutput get() {
    return provideAddressPresenter(addressModule, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get(), getirResourceProviderProvider.get());
  }

  /**
   * Static construction path that forwards its arguments to the constructor unchanged.
   */
  public static AddressModule_ProvideAddressPresenterFactory create(AddressModule addressModule,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<GetirResourceProvider> getirResourceProviderProvider) {
    return new AddressModule_ProvideAddressPresenterFactory(addressModule, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider, getirResourceProviderProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if provideAddressPresenter returns
   * null, so callers always get a non-null presenter.
   */
  public static AddressInteractorOutput provideAddressPresenter(AddressModule instance,
      Activity activity, MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger,
      GetirResourceProvider getirResourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressPresenter(activity, mainThread, resourceHelper, configurationRepository, logger, getirResourceProvider));
  }
}
