/*
 * Creates a LoyaltyListViewModel in two steps. The constructor takes only the LoyaltyRepository,
 * and the seven other dependencies are then written through FoodBaseViewModel_MembersInjector into
 * fields inherited from FoodBaseViewModel. get() does both steps on every call, so each call
 * returns a new, fully filled view model. newInstance does only the first step.
 */
package com.dorvano.food.loyalty.list;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;
import com.dorvano.getirfood.repository.LoyaltyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyListViewModel_Factory implements Factory<LoyaltyListViewModel> {
  /**
   * Of the eight providers, only this one feeds the constructor; the other seven feed fields.
   */
  public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  public LoyaltyListViewModel_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoyaltyListViewModel get() {
    // Construction must come first because the field writes need an instance. Any code run by the
    // constructor sees the seven base fields still unset.
    LoyaltyListViewModel instance = newInstance(loyaltyRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The instance is returned only after all seven writes. A provider that throws means the
    // caller gets no view model at all.
    return instance;
  }

  /**
   * Static way to build the factory; it forwards the eight providers unchanged to the constructor.
   */
  public static LoyaltyListViewModel_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new LoyaltyListViewModel_Factory(loyaltyRepositoryProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * newInstance skips the field writes, so a view model built this way has its base fields unset
   * until something such as LoyaltyListViewModel_MembersInjector fills them.
   */
  public static LoyaltyListViewModel newInstance(LoyaltyRepository loyaltyRepository) {
    return new LoyaltyListViewModel(loyaltyRepository);
  }
}
