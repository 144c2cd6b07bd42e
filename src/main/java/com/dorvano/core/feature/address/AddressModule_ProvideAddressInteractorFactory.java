/*
 * Supplies the activity-scoped AddressInteractorInput by handing nine resolved dependencies to
 * AddressModule's provideAddressInteractor. get resolves every provider, starting with the
 * AddressInteractorOutput, and passes the values through the static provideAddressInteractor,
 * which rejects a null result. The factory keeps no instance, so each get call builds a new
 * interactor. Any reuse within one activity comes from the component caching this scoped binding.
 */
package com.dorvano.core.feature.address;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.MapAPIRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the binding's Hilt activity scope. The caching this implies is done by the component
 * around this factory, not inside get.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddressModule_ProvideAddressInteractorFactory implements Factory<AddressInteractorInput> {
  /**
   * The module instance whose provideAddressInteractor method does the actual construction.
   */
  public final AddressModule addressModule;

  /**
   * Its value is the first argument to the module method, ahead of the threading, location and
   * repository dependencies.
   */
  public final Provider<AddressInteractorOutput> addressInteractorOutputProvider;

  /**
   * The remaining providers supply the module method's other arguments, in the order the fields
   * are declared.
   */
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<MapAPIRepository> mapAPIRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<Logger> loggerProvider;

  public AddressModule_ProvideAddressInteractorFactory(AddressModule addressModule,
      Provider<AddressInteractorOutput> addressInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MapAPIRepository> mapAPIRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<Logger> loggerProvider) {
    this.addressModule = addressModule;
    this.addressInteractorOutputProvider = addressInteractorOutputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.mapAPIRepositoryProvider = mapAPIRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls get on all nine providers every time, so each call can build fresh dependencies wherever
   * their bindings are unscoped.
   */
  @Override
  public AddressInteractorInput get() {
    return provideAddressInteractor(addressModule, addressInteractorOutputProvider.get(), mainThreadProvider.get(), locationHelperProvider.get(), addressRepositoryProvider.get(), mapAPIRepositoryProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), loggerProvider.get());
  }

  /**
   * Static construction path. Arguments go to the constructor unchanged and in the same order.
   */
  public static AddressModule_ProvideAddressInteractorFactory create(AddressModule addressModule,
      Provider<AddressInteractorOutput> addressInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MapAPIRepository> mapAPIRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<Logger> loggerProvider) {
    return new AddressModule_ProvideAddressInteractorFactory(addressModule, addressInteractorOutputProvider, mainThreadProvider, locationHelperProvider, addressRepositoryProvider, mapAPIRepositoryProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, loggerProvider);
  }

  /**
   * Static, so it can be called without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException when the module method returns null, so a null interactor never leaves
   * this method.
   */
  public static AddressInteractorInput provideAddressInteractor(AddressModule instance,
      AddressInteractorOutput output, MainThread mainThread, LocationHelper locationHelper,
      AddressRepository addressRepository, MapAPIRepository mapAPIRepository,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      KeyValueDataStore keyValueDataStore, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressInteractor(output, mainThread, locationHelper, addressRepository, mapAPIRepository, clientRepository, configurationRepository, keyValueDataStore, logger));
  }
}
