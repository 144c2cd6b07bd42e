/*
 * Fills the seven injectable fields of a FoodBaseViewModel, from the client and configuration
 * repositories through to the logger. The injector holds one provider per field, and injectMembers
 * fetches a value from each in turn and writes it through a public static setter, which can also
 * be called alone to set one field. Injection needs an existing instance, so these fields are set
 * only after the view model's constructor has run. Code in that constructor therefore sees them
 * unset.
 */
package com.dorvano.food.feature.common;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodBaseViewModel_MembersInjector implements MembersInjector<FoodBaseViewModel> {
  /**
   * Only providers are stored, so no repository, helper or logger is created until injectMembers
   * runs.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * All seven provider types differ, so passing an argument in the wrong position fails to compile
   * instead of wiring the wrong object into a field.
   */
  public FoodBaseViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static counterpart of the constructor: it takes the same seven providers in the same order and
   * forwards them unchanged.
   */
  public static MembersInjector<FoodBaseViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodBaseViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Makes seven get() calls, one per field, in the order the fields are declared. If one throws,
   * the fields before it stay set and the later ones keep their previous values, which leaves the
   * view model only partly injected.
   */
  @Override
  public void injectMembers(FoodBaseViewModel instance) {
    // Each provider is asked again on every injection, so two view models share a repository only
    // if its provider returns the same object.
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseViewModel.clientRepository")
  public static void injectClientRepository(FoodBaseViewModel instance,
      ClientRepository clientRepository) {
    // A plain field write with no null check; whatever the provider returned, null included, is
    // stored.
    instance.clientRepository = clientRepository;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseViewModel.configurationRepository")
  public static void injectConfigurationRepository(FoodBaseViewModel instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseViewModel.keyValueDataStore")
  public static void injectKeyValueDataStore(FoodBaseViewModel instance,
      KeyValueDataStore keyValueDataStore) {
    instance.keyValueDataStore = keyValueDataStore;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseViewModel.resourceHelper")
  public static void injectResourceHelper(FoodBaseViewModel instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseViewModel.addressRepository")
  public static void injectAddressRepository(FoodBaseViewModel instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseViewModel.locationHelper")
  public static void injectLocationHelper(FoodBaseViewModel instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseViewModel.logger")
  public static void injectLogger(FoodBaseViewModel instance, Logger logger) {
    // Last assignment in injectMembers. A new field needs its own provider, a constructor and
    // create parameter, a line there and a setter like this.
    instance.logger = logger;
  }
}
