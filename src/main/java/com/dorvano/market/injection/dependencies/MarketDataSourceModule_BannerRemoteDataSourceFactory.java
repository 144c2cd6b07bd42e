package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.banner.BannerRemoteDataSource;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier list is empty, so the manager and repository are injected by type alone. The
 * APIModule factories, by contrast, qualify their inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_BannerRemoteDataSourceFactory implements Factory<BannerRemoteDataSource> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDataSourceModule_BannerRemoteDataSourceFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public BannerRemoteDataSource get() {
    // Resolves the manager, then the repository, on every call. This factory keeps no
    // BannerRemoteDataSource between calls.
    return bannerRemoteDataSource(managerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDataSourceModule_BannerRemoteDataSourceFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDataSourceModule_BannerRemoteDataSourceFactory(managerProvider, configurationRepositoryProvider);
  }

  /**
   * Static entry for callers already holding both values. It bypasses the providers.
   */
  public static BannerRemoteDataSource bannerRemoteDataSource(MarketApiDataStoreManager manager,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.bannerRemoteDataSource(manager, configurationRepository));
  }
}
