/*
 * Sets the four fields declared on RestaurantDetailBaseViewModel from providers. Its static
 * setters are also called by RestaurantDetailViewModel_Factory and
 * RestaurantDetailViewModel_MembersInjector. As a result, a subclass instance gets its base-class
 * fields through this one place.
 */
package com.dorvano.food.restaurantdetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RestaurantDetailBaseViewModel_MembersInjector implements MembersInjector<RestaurantDetailBaseViewModel> {
  // Each provider is resolved only inside injectMembers, never at construction.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public RestaurantDetailBaseViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  // Returns a new injector on each call; it holds no state apart from its providers.
  public static MembersInjector<RestaurantDetailBaseViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new RestaurantDetailBaseViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider);
  }

  // Resolves and sets the fields in declaration order. A provider that throws leaves the later
  // fields unset.
  @Override
  public void injectMembers(RestaurantDetailBaseViewModel instance) {
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  // Public and static so that subclass injectors can fill the base field without an instance of
  // this injector, as RestaurantDetailViewModel_Factory.get does.
  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailBaseViewModel.clientRepository")
  public static void injectClientRepository(RestaurantDetailBaseViewModel instance,
      ClientRepository clientRepository) {
    // Overwrites any earlier value, so a second call replaces the repository.
    instance.clientRepository = clientRepository;
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailBaseViewModel.configurationRepository")
  public static void injectConfigurationRepository(RestaurantDetailBaseViewModel instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailBaseViewModel.keyValueDataStore")
  public static void injectKeyValueDataStore(RestaurantDetailBaseViewModel instance,
      KeyValueDataStore keyValueDataStore) {
    instance.keyValueDataStore = keyValueDataStore;
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailBaseViewModel.resourceHelper")
  public static void injectResourceHelper(RestaurantDetailBaseViewModel instance,
      ResourceHelper resourceHelper) {
    // The last base field to be set; both subclass paths set feedbackNavigation only after this
    // one.
    instance.resourceHelper = resourceHelper;
  }
}
