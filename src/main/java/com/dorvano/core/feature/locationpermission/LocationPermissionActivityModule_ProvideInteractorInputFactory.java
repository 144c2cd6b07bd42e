package com.dorvano.core.feature.locationpermission;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies LocationPermissionInteractorInput from the module's provideInteractorInput. It is built
 * from the output side, the main-thread executor, configuration, location helper, client
 * repository and logger.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class LocationPermissionActivityModule_ProvideInteractorInputFactory implements Factory<LocationPermissionInteractorInput> {
  public final LocationPermissionActivityModule module;

  /**
   * The output binding is the one the presenter factory in this package produces. The interactor
   * depends on it, and that factory takes no interactor, so there is no cycle.
   */
  public final Provider<LocationPermissionInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public LocationPermissionActivityModule_ProvideInteractorInputFactory(
      LocationPermissionActivityModule module,
      Provider<LocationPermissionInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationPermissionInteractorInput get() {
    // Arguments follow provideInteractorInput's parameter order. Every get resolves all six
    // dependencies and asks the module for a new interactor.
    return provideInteractorInput(module, outputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), locationHelperProvider.get(), clientRepositoryProvider.get(), loggerProvider.get());
  }

  public static LocationPermissionActivityModule_ProvideInteractorInputFactory create(
      LocationPermissionActivityModule module,
      Provider<LocationPermissionInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<Logger> loggerProvider) {
    return new LocationPermissionActivityModule_ProvideInteractorInputFactory(module, outputProvider, mainThreadProvider, configurationRepositoryProvider, locationHelperProvider, clientRepositoryProvider, loggerProvider);
  }

  public static LocationPermissionInteractorInput provideInteractorInput(
      LocationPermissionActivityModule instance, LocationPermissionInteractorOutput output,
      MainThread mainThread, ConfigurationRepository configurationRepository,
      LocationHelper locationHelper, ClientRepository clientRepository, Logger logger) {
    // If the module returns null, this throws instead of handing null to the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorInput(output, mainThread, configurationRepository, locationHelper, clientRepository, logger));
  }
}
