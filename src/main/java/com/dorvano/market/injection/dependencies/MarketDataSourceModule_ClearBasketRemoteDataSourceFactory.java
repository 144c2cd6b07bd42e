package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.basket.ClearBasketRemoteDataSource;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unqualified inputs mean the manager and repository are matched by type only. The APIModule
 * factories also require qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_ClearBasketRemoteDataSourceFactory implements Factory<ClearBasketRemoteDataSource> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDataSourceModule_ClearBasketRemoteDataSourceFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ClearBasketRemoteDataSource get() {
    // Both providers are resolved on every call. An exception from either propagates out of get(),
    // and no data source is built.
    return clearBasketRemoteDataSource(managerProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Equivalent to new with the same arguments. It performs no checks and does not resolve the
   * providers.
   */
  public static MarketDataSourceModule_ClearBasketRemoteDataSourceFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDataSourceModule_ClearBasketRemoteDataSourceFactory(managerProvider, configurationRepositoryProvider);
  }

  public static ClearBasketRemoteDataSource clearBasketRemoteDataSource(
      MarketApiDataStoreManager manager, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.clearBasketRemoteDataSource(manager, configurationRepository));
  }
}
