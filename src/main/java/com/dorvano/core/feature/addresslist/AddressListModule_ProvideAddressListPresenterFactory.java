/*
 * Dagger factory that supplies the presenter, typed as AddressListInteractorOutput, which the
 * interactor factory then takes as its output dependency. It keeps the module and five providers:
 * activity, main thread, resource helper, configuration repository and logger. get() resolves them
 * in that order and hands them to the module's provideAddressListPresenter. The scope is recorded
 * as activity-scoped metadata, while get() does no caching of its own.
 */
package com.dorvano.core.feature.addresslist;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class AddressListModule_ProvideAddressListPresenterFactory implements Factory<AddressListInteractorOutput> {
  /**
   * Module whose provideAddressListPresenter builds the presenter from the resolved values.
   */
  public final AddressListModule module;

  /**
   * The activity is resolved on each get(), so the module receives the activity that the graph
   * currently provides.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public AddressListModule_ProvideAddressListPresenterFactory(AddressListModule module,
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
  public AddressListInteractorOutput get() {
    // All five providers are resolved anew on each call; none of their values is kept by this
    // factory.
    return provideAddressListPresenter(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Same as calling the constructor; providers are wrapped but not resolved.
   */
  public static AddressListModule_ProvideAddressListPresenterFactory create(
      AddressListModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new AddressListModule_ProvideAddressListPresenterFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  public static AddressListInteractorOutput provideAddressListPresenter(AddressListModule instance,
      Activity activity, MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    // Static path for callers that already hold the instances. The module's result passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressListPresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
  }
}
