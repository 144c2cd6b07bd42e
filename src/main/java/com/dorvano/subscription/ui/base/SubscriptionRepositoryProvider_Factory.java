/*
 * Constructs SubscriptionRepositoryProvider from seven dependencies: client, configuration,
 * key-value storage, address, resource, analytics and environment. The factory keeps one Provider
 * per dependency. get() resolves all seven in a fixed order and hands the values to newInstance,
 * which calls the constructor in that same order. create() only wraps the providers, so nothing is
 * resolved before get(). Arguments are matched by position, so adding, removing or reordering a
 * constructor parameter means changing the fields, the constructor, create, get and newInstance
 * together.
 */
package com.dorvano.subscription.ui.base;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRepositoryProvider_Factory implements Factory<SubscriptionRepositoryProvider> {
  /**
   * One provider per constructor argument; each is resolved only when get() runs, not when the
   * factory is built.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  /**
   * Stores the providers exactly as given; a null provider only fails later, with a
   * NullPointerException inside get().
   */
  public SubscriptionRepositoryProvider_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public SubscriptionRepositoryProvider get() {
    // Resolves the seven providers left to right and builds a new instance on every call; if any
    // provider throws, construction stops before the constructor runs.
    return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), addressRepositoryProvider.get(), resourceHelperProvider.get(), analyticsHelperProvider.get(), environmentRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same seven providers in the same order.
   */
  public static SubscriptionRepositoryProvider_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new SubscriptionRepositoryProvider_Factory(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, addressRepositoryProvider, resourceHelperProvider, analyticsHelperProvider, environmentRepositoryProvider);
  }

  /**
   * Builds the provider directly from resolved values, bypassing the Provider lookups; the
   * parameter order has to match the SubscriptionRepositoryProvider constructor.
   */
  public static SubscriptionRepositoryProvider newInstance(ClientRepository clientRepository,
      ConfigurationRepository configurationRepository, KeyValueDataStore keyValueDataStore,
      AddressRepository addressRepository, ResourceHelper resourceHelper,
      AnalyticsHelper analyticsHelper, EnvironmentRepository environmentRepository) {
    return new SubscriptionRepositoryProvider(clientRepository, configurationRepository, keyValueDataStore, addressRepository, resourceHelper, analyticsHelper, environmentRepository);
  }
}
