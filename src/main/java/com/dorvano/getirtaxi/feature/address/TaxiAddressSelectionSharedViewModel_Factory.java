/*
 * Builds TaxiAddressSelectionSharedViewModel for Dagger. get() calls the no-argument constructor,
 * then sets six base-class dependencies through TaxiBaseViewModel_MembersInjector, pulling each
 * value from its Provider at that moment. The providers are stored at construction and read only
 * inside get(). create() is the static route to a factory, and newInstance() is the bare
 * constructor call with no injection.
 */
package com.dorvano.getirtaxi.feature.address;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiAddressSelectionSharedViewModel_Factory implements Factory<TaxiAddressSelectionSharedViewModel> {
  /**
   * Each provider is asked for a value once per get() call. Whether repeated calls share an object
   * depends on how that provider was bound, not on this factory.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiAddressSelectionSharedViewModel_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TaxiAddressSelectionSharedViewModel get() {
    // The view model takes no constructor arguments and receives every dependency as a field after
    // construction. None of them can therefore be used inside its constructor, where they are
    // still unset.
    TaxiAddressSelectionSharedViewModel instance = newInstance();
    // The setters run in the same order as the provider fields. Each one is a static
    // TaxiBaseViewModel_MembersInjector method, so the same six fields are set the same way as for
    // other view models built on TaxiBaseViewModel.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  /**
   * Arguments are in the same order as the constructor parameters and as the injection calls in
   * get().
   */
  public static TaxiAddressSelectionSharedViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiAddressSelectionSharedViewModel_Factory(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Returns an instance with none of the six base fields set. A caller outside get() must inject
   * them separately, for example through TaxiAddressSelectionSharedViewModel_MembersInjector.
   */
  public static TaxiAddressSelectionSharedViewModel newInstance() {
    return new TaxiAddressSelectionSharedViewModel();
  }
}
