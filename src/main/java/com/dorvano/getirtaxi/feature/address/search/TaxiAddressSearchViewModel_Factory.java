/*
 * Builds TaxiAddressSearchViewModel instances from one caller-supplied argument plus
 * graph-provided dependencies. PlacesHelper comes from the caller and CommonHelper from a
 * provider, both passed to the constructor. Six base-class fields are then set through
 * TaxiBaseViewModel_MembersInjector. The class needs that runtime argument, so it is not a
 * Provider itself; TaxiAddressSearchViewModel_Factory_Impl wraps it to implement the assisted
 * factory interface the fragment receives. Each get call builds a new view model and queries every
 * provider again.
 */
package com.dorvano.getirtaxi.feature.address.search;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiAddressSearchViewModel_Factory {
  /**
   * Seven providers are stored here and none is called until get. Only CommonHelper goes to the
   * constructor; the other six feed field injection.
   */
  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiAddressSearchViewModel_Factory(Provider<CommonHelper> commonHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.commonHelperProvider = commonHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * The constructor runs first, then field injection, so the six base fields are still null while
   * the constructor runs. In total one argument and seven provider values go in: two constructor
   * inputs plus six fields.
   */
  public TaxiAddressSearchViewModel get(PlacesHelper placesHelper) {
    TaxiAddressSearchViewModel instance = newInstance(placesHelper, commonHelperProvider.get());
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    // Every one of the six setters must run before the instance is returned; skipping one leaves
    // that base field null.
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static TaxiAddressSearchViewModel_Factory create(
      Provider<CommonHelper> commonHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiAddressSearchViewModel_Factory(commonHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Constructs without field injection, so an instance made only here has none of the six base
   * fields set.
   */
  public static TaxiAddressSearchViewModel newInstance(PlacesHelper placesHelper,
      CommonHelper commonHelper) {
    return new TaxiAddressSearchViewModel(placesHelper, commonHelper);
  }
}
