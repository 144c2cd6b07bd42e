/*
 * Builds ArtisanRepositoryProvider objects from seven dependency providers. The constructor and
 * create only store the providers and call none of them. get() then takes one value from each, in
 * a fixed order, and passes them to newInstance, which calls the ArtisanRepositoryProvider
 * constructor. The factory keeps no built object between calls, so each get() returns a new
 * instance and asks every provider again.
 */
package com.dorvano.getirartisan.base;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArtisanRepositoryProvider_Factory implements Factory<ArtisanRepositoryProvider> {
  /**
   * Every provider field is set once in the constructor and read only in get(). The order of the
   * seven fields matches the argument order passed to the ArtisanRepositoryProvider constructor.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public ArtisanRepositoryProvider_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
  }

  @Override
  public ArtisanRepositoryProvider get() {
    // Java evaluates these arguments left to right. If one provider throws, the ones before it
    // have already run and no object is built. All seven types differ, so swapping two arguments
    // would not compile.
    return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), addressRepositoryProvider.get(), analyticsHelperProvider.get(), resourceHelperProvider.get(), artisanOrderRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor. Nothing is built until get() is called, so a
   * provider that fails only shows up at that point.
   */
  public static ArtisanRepositoryProvider_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider) {
    return new ArtisanRepositoryProvider_Factory(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, addressRepositoryProvider, analyticsHelperProvider, resourceHelperProvider, artisanOrderRepositoryProvider);
  }

  /**
   * Builds the object from values already in hand, without any provider. The arguments are passed
   * straight through with no null check in this method.
   */
  public static ArtisanRepositoryProvider newInstance(ClientRepository clientRepository,
      ConfigurationRepository configurationRepository, KeyValueDataStore keyValueDataStore,
      AddressRepository addressRepository, AnalyticsHelper analyticsHelper,
      ResourceHelper resourceHelper, ArtisanOrderRepository artisanOrderRepository) {
    return new ArtisanRepositoryProvider(clientRepository, configurationRepository, keyValueDataStore, addressRepository, analyticsHelper, resourceHelper, artisanOrderRepository);
  }
}
