package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.OrderRemoteDataSource;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for order remote data. It holds two providers and no other state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_OrderRemoteDataSourceFactory implements Factory<OrderRemoteDataSource> {
  public final Provider<MarketApiDataStoreManager> dataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDataSourceModule_OrderRemoteDataSourceFactory(Provider<MarketApiDataStoreManager> dataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OrderRemoteDataSource get() {
    // Each call takes fresh values from both providers, so any scoping of those dependencies
    // belongs to the providers, not to this class.
    return orderRemoteDataSource(dataStoreManagerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDataSourceModule_OrderRemoteDataSourceFactory create(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDataSourceModule_OrderRemoteDataSourceFactory(dataStoreManagerProvider, configurationRepositoryProvider);
  }

  /**
   * The parameter order here matches both the module method and the get() call above.
   */
  public static OrderRemoteDataSource orderRemoteDataSource(MarketApiDataStoreManager dataStoreManager, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.orderRemoteDataSource(dataStoreManager, configurationRepository));
  }
}
