/*
 * Sets the seven FoodBaseViewModel members on a FoodOrderDetailViewModel that already exists. It
 * keeps one provider per member, and injectMembers asks each provider in turn, passing the value
 * to FoodBaseViewModel_MembersInjector. It touches nothing that the constructor takes, so those
 * nine values have to be supplied when the object is built.
 */
package com.dorvano.food.feature.foodorderdetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodOrderDetailViewModel_MembersInjector implements MembersInjector<FoodOrderDetailViewModel> {
  /**
   * These seven fields match, in type and order, the base-member providers in
   * FoodOrderDetailViewModel_Factory. A base member added or removed has to be updated in both
   * classes.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  public FoodOrderDetailViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider,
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
   * Returns the injector through its MembersInjector interface. No provider is checked for null at
   * this point.
   */
  public static MembersInjector<FoodOrderDetailViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodOrderDetailViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Each call asks every provider again and overwrites the members, so calling it twice replaces
   * earlier values. If a provider throws, the members set before it stay set and those after it
   * are left as they were.
   */
  @Override
  public void injectMembers(FoodOrderDetailViewModel instance) {
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
