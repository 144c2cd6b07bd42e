package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.recommended.RecommendedProductsSetsRemoteDataSource;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the recommended product sets source. There is no scope and no cached value, so
 * repeated injections each go through the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_RecommendedProductsSetsRemoteDataSourceFactory implements Factory<RecommendedProductsSetsRemoteDataSource> {
  public final Provider<MarketApiDataStoreManager> dataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDataSourceModule_RecommendedProductsSetsRemoteDataSourceFactory(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public RecommendedProductsSetsRemoteDataSource get() {
    // The data store manager is resolved first and the configuration repository second. An
    // exception from the first leaves the second unresolved.
    return recommendedProductsSetsRemoteDataSource(dataStoreManagerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDataSourceModule_RecommendedProductsSetsRemoteDataSourceFactory create(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDataSourceModule_RecommendedProductsSetsRemoteDataSourceFactory(dataStoreManagerProvider, configurationRepositoryProvider);
  }

  /**
   * This can be called with ready instances, bypassing both providers, for the same result get()
   * would produce.
   */
  public static RecommendedProductsSetsRemoteDataSource recommendedProductsSetsRemoteDataSource(MarketApiDataStoreManager dataStoreManager,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.recommendedProductsSetsRemoteDataSource(dataStoreManager, configurationRepository));
  }
}
