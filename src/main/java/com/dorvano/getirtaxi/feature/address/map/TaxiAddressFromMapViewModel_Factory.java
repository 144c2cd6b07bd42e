/*
 * Builds TaxiAddressFromMapViewModel when part of its input is only known at call time. The eight
 * providers are fixed at construction. get(placesHelper) takes the PlacesHelper from the caller
 * and pulls LocationHelper and ResourceHelper for the constructor through newInstance. It then
 * sets six TaxiBaseViewModel fields through that class's injector.
 * TaxiAddressFromMapViewModel_Factory_Impl turns the view model's Factory interface into calls to
 * get.
 */
package com.dorvano.getirtaxi.feature.address.map;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so no scope or qualifier names are recorded for this
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiAddressFromMapViewModel_Factory {
  /**
   * Only locationHelperProvider and resourceHelperProvider feed the constructor; the other six
   * providers feed field setters after construction.
   */
  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiAddressFromMapViewModel_Factory(Provider<LocationHelper> locationHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Each call builds a new view model and calls every provider's get() again, so whether two view
   * models share a dependency depends on how that provider is bound.
   */
  public TaxiAddressFromMapViewModel get(PlacesHelper placesHelper) {
    TaxiAddressFromMapViewModel instance = newInstance(placesHelper, locationHelperProvider.get(), resourceHelperProvider.get());
    // Fields are set only after the constructor returns, so the constructor cannot use these six
    // values; all of them are in place before get returns the instance.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same eight providers in the same order.
   */
  public static TaxiAddressFromMapViewModel_Factory create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiAddressFromMapViewModel_Factory(locationHelperProvider, resourceHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Only calls the constructor and sets no fields, so an instance made here lacks the six base
   * fields until TaxiAddressFromMapViewModel_MembersInjector or the individual setters fill them.
   */
  public static TaxiAddressFromMapViewModel newInstance(PlacesHelper placesHelper,
      LocationHelper locationHelper, ResourceHelper resourceHelper) {
    return new TaxiAddressFromMapViewModel(placesHelper, locationHelper, resourceHelper);
  }
}
