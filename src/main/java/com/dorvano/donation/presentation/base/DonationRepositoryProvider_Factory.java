/*
 * Lets Dagger build DonationRepositoryProvider from a ConfigurationRepository and a
 * KeyValueDataStore, each reached through its own Provider. The factory keeps only the two
 * Providers and draws values from them in get(), so whether a call sees a new or a shared
 * repository and store depends on how those Providers are scoped.
 */
package com.dorvano.donation.presentation.base;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DonationRepositoryProvider_Factory implements Factory<DonationRepositoryProvider> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public DonationRepositoryProvider_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public DonationRepositoryProvider get() {
    // Java evaluates arguments left to right, so the configuration repository is obtained before
    // the data store on every call.
    return newInstance(configurationRepositoryProvider.get(), keyValueDataStoreProvider.get());
  }

  public static DonationRepositoryProvider_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    // Unlike the factories with no dependencies, create() builds a new factory on every call,
    // because each one holds its own pair of Providers.
    return new DonationRepositoryProvider_Factory(configurationRepositoryProvider, keyValueDataStoreProvider);
  }

  public static DonationRepositoryProvider newInstance(ConfigurationRepository configurationRepository,
      KeyValueDataStore keyValueDataStore) {
    return new DonationRepositoryProvider(configurationRepository, keyValueDataStore);
  }
}
