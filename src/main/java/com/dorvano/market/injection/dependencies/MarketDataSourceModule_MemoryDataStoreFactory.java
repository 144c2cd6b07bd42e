package com.dorvano.market.injection.dependencies;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.common.manager.MemoryDataStoreManager;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. This factory still calls the module on every get(),
 * so single-instance behaviour depends on how the component wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_MemoryDataStoreFactory implements Factory<MemoryDataStore> {
  /**
   * Takes a MemoryDataStoreManager from the common package, not the MarketApiDataStoreManager the
   * other data sources here use.
   */
  public final Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDataSourceModule_MemoryDataStoreFactory(
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.memoryDataStoreManagerProvider = memoryDataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MemoryDataStore get() {
    return memoryDataStore(memoryDataStoreManagerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDataSourceModule_MemoryDataStoreFactory create(
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDataSourceModule_MemoryDataStoreFactory(memoryDataStoreManagerProvider, configurationRepositoryProvider);
  }

  /**
   * Static form for direct calls. It applies no scoping, so repeated calls reach the module each
   * time.
   */
  public static MemoryDataStore memoryDataStore(MemoryDataStoreManager memoryDataStoreManager,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.memoryDataStore(memoryDataStoreManager, configurationRepository));
  }
}
