/*
 * Field-injects an already constructed RestaurantDetailMenuViewModel with the four dependencies
 * set through the base view model's helpers. Providers are stored by the constructor and resolved
 * only inside injectMembers(), which uses the same static helpers, in the same order, that the
 * view model factory runs after construction.
 */
package com.dorvano.food.restaurantdetail.menu;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.food.restaurantdetail.RestaurantDetailBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantDetailMenuViewModel_MembersInjector implements MembersInjector<RestaurantDetailMenuViewModel> {
  // Providers for values written through RestaurantDetailBaseViewModel_MembersInjector, not
  // through any helper of this class.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  // Stores the four providers without calling them; resolution happens on each injectMembers()
  // call.
  public RestaurantDetailMenuViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  // Returns the MembersInjector interface, so callers rely only on injectMembers().
  public static MembersInjector<RestaurantDetailMenuViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new RestaurantDetailMenuViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider);
  }

  @Override
  public void injectMembers(RestaurantDetailMenuViewModel instance) {
    // Resolves each provider once per call, in the order client repository, configuration
    // repository, key-value store, resource helper, and passes each value straight to the matching
    // helper.
    RestaurantDetailBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
  }
}
