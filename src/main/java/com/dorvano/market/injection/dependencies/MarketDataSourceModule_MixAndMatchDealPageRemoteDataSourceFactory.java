package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.product_detail.MixAndMatchDealPageRemoteDataSource;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the mix-and-match deal page remote data source. It has no scope and keeps no
 * instance, so every get() resolves both dependencies again and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_MixAndMatchDealPageRemoteDataSourceFactory implements Factory<MixAndMatchDealPageRemoteDataSource> {
  public final Provider<MarketApiDataStoreManager> dataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDataSourceModule_MixAndMatchDealPageRemoteDataSourceFactory(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // The constructor only stores the providers. Nothing is resolved until get() runs, so building
    // this factory never touches the data store manager or the configuration.
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MixAndMatchDealPageRemoteDataSource get() {
    return mixAndMatchDealPageRemoteDataSource(dataStoreManagerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDataSourceModule_MixAndMatchDealPageRemoteDataSourceFactory create(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDataSourceModule_MixAndMatchDealPageRemoteDataSourceFactory(dataStoreManagerProvider, configurationRepositoryProvider);
  }

  /**
   * This is static so a caller that already holds both dependencies can build the source directly
   * and skip the providers.
   */
  public static MixAndMatchDealPageRemoteDataSource mixAndMatchDealPageRemoteDataSource(MarketApiDataStoreManager dataStoreManager,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.mixAndMatchDealPageRemoteDataSource(dataStoreManager, configurationRepository));
  }
}
