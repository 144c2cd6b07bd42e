/*
 * Creates CoreRepositoryProvider instances for Dagger from a configuration repository and a
 * key-value data store. get() reads both providers at call time and builds through newInstance(),
 * while create() only stores the providers for later calls. The scope and qualifier metadata are
 * both empty, so neither dependency is qualified and the class itself carries no scope.
 */
package com.dorvano.bottomsheets.base;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreRepositoryProvider_Factory implements Factory<CoreRepositoryProvider> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public CoreRepositoryProvider_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public CoreRepositoryProvider get() {
    // Both providers are read on every call, configuration repository first, so two calls give two
    // separate CoreRepositoryProvider objects.
    return newInstance(configurationRepositoryProvider.get(), keyValueDataStoreProvider.get());
  }

  public static CoreRepositoryProvider_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new CoreRepositoryProvider_Factory(configurationRepositoryProvider, keyValueDataStoreProvider);
  }

  // Plain constructor call for callers that already hold both dependencies, with no provider
  // lookup or caching involved.
  public static CoreRepositoryProvider newInstance(ConfigurationRepository configurationRepository,
      KeyValueDataStore keyValueDataStore) {
    return new CoreRepositoryProvider(configurationRepository, keyValueDataStore);
  }
}
