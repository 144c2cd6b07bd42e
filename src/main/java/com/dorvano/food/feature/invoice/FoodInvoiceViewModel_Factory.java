/*
 * Creates FoodInvoiceViewModel instances for Hilt's view model lookup. get() builds the view model
 * with its no-argument constructor, then sets seven fields inherited from FoodBaseViewModel
 * through that class's static injectors. Each value is drawn from a provider stored at
 * construction. The empty scope metadata means every get() returns a new, separately injected view
 * model.
 */
package com.dorvano.food.feature.invoice;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodInvoiceViewModel_Factory implements Factory<FoodInvoiceViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Each provider is kept unresolved until get() is called, so building the factory creates none
   * of the repositories or helpers.
   */
  public FoodInvoiceViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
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

  @Override
  public FoodInvoiceViewModel get() {
    // Construction comes first because the view model takes no constructor arguments; all
    // dependencies arrive as fields afterwards, so they are still unset inside its constructor and
    // field initializers.
    FoodInvoiceViewModel instance = newInstance();
    // FoodInvoiceViewModel_MembersInjector.injectMembers repeats these same seven calls, in the
    // same order, for an instance that already exists.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The instance is returned only after all seven fields are set; an exception from any provider
    // leaves no partly injected view model with the caller.
    return instance;
  }

  /**
   * Static entry point that forwards the seven providers to the constructor in the same order.
   */
  public static FoodInvoiceViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodInvoiceViewModel_Factory(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Returns a bare instance with no injection done, so its base-class fields stay unset until an
   * injector runs.
   */
  public static FoodInvoiceViewModel newInstance() {
    return new FoodInvoiceViewModel();
  }
}
