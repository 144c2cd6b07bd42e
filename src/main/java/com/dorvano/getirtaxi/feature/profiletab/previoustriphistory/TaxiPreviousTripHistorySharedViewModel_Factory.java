/*
 * Builds TaxiPreviousTripHistorySharedViewModel instances for the view-model component.
 * Construction takes no arguments. Instead, get() creates the instance and then pushes six
 * dependencies, each pulled from its own Provider, into fields declared by the base view model
 * through TaxiBaseViewModel_MembersInjector. No scope is declared, so every get() call yields a
 * new view model and a fresh lookup on each provider.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory;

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
public final class TaxiPreviousTripHistorySharedViewModel_Factory implements Factory<TaxiPreviousTripHistorySharedViewModel> {
  /**
   * The six providers are held, not their values; nothing is resolved until get() runs.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiPreviousTripHistorySharedViewModel_Factory(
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
  public TaxiPreviousTripHistorySharedViewModel get() {
    // Built first with the no-argument constructor, so the base fields stay unset until the
    // injection calls below finish; code in the constructor cannot use them.
    TaxiPreviousTripHistorySharedViewModel instance = newInstance();
    // Each line reads one provider once and passes the value to a static setter on the base
    // class's injector.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Returned fully injected; the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static creator used in place of the constructor; it only stores the providers and resolves
   * none of them.
   */
  public static TaxiPreviousTripHistorySharedViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiPreviousTripHistorySharedViewModel_Factory(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Kept separate from get() so the bare construction can be done without any providers.
   */
  public static TaxiPreviousTripHistorySharedViewModel newInstance() {
    return new TaxiPreviousTripHistorySharedViewModel();
  }
}
