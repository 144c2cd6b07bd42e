package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.promo_mechanic_banner.PromoProductsListRemoteDataSource;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the promo products list source. It takes the same two dependencies as the other data
 * source factories here and likewise carries no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_PromoProductsListRemoteDataSourceFactory implements Factory<PromoProductsListRemoteDataSource> {
  public final Provider<MarketApiDataStoreManager> dataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDataSourceModule_PromoProductsListRemoteDataSourceFactory(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public PromoProductsListRemoteDataSource get() {
    // Every get() runs the whole chain: it queries both providers, then calls the module method.
    return promoProductsListRemoteDataSource(dataStoreManagerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDataSourceModule_PromoProductsListRemoteDataSourceFactory create(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDataSourceModule_PromoProductsListRemoteDataSourceFactory(dataStoreManagerProvider, configurationRepositoryProvider);
  }

  /**
   * This routes through the single MarketDataSourceModule.INSTANCE rather than a module passed in.
   * No module object is stored in this class.
   */
  public static PromoProductsListRemoteDataSource promoProductsListRemoteDataSource(MarketApiDataStoreManager dataStoreManager,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.promoProductsListRemoteDataSource(dataStoreManager, configurationRepository));
  }
}
