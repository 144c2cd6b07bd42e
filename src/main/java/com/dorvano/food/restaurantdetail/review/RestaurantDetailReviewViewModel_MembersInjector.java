/*
 * Sets the four base-class fields on an already constructed RestaurantDetailReviewViewModel. It
 * does this by delegating each assignment to RestaurantDetailBaseViewModel_MembersInjector. It
 * covers instances built outside RestaurantDetailReviewViewModel_Factory, whose get() performs the
 * same four assignments itself after construction. Providers are stored once and read again on
 * each injectMembers call.
 */
package com.dorvano.food.restaurantdetail.review;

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
public final class RestaurantDetailReviewViewModel_MembersInjector implements MembersInjector<RestaurantDetailReviewViewModel> {
  /**
   * The providers are held rather than their values, so nothing is resolved until injectMembers
   * runs.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public RestaurantDetailReviewViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MembersInjector<RestaurantDetailReviewViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new RestaurantDetailReviewViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider);
  }

  /**
   * Calling this twice on the same instance reassigns all four fields with newly provided values.
   */
  @Override
  public void injectMembers(RestaurantDetailReviewViewModel instance) {
    // The order matches the factory's get(). The base-class setters only assign fields, so no
    // setter depends on one run before it.
    RestaurantDetailBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
  }
}
