package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.product_detail.MixAndMatchProgressBarRemoteDataSource;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for the mix-and-match progress bar source. It caches nothing, so each get()
 * goes back to the module for its result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_MixAndMatchProgressBarRemoteDataSourceFactory implements Factory<MixAndMatchProgressBarRemoteDataSource> {
  public final Provider<MarketApiDataStoreManager> dataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDataSourceModule_MixAndMatchProgressBarRemoteDataSourceFactory(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MixAndMatchProgressBarRemoteDataSource get() {
    // Java evaluates arguments left to right, so the data store manager is resolved before the
    // configuration repository. If the first provider throws, the second is never asked.
    return mixAndMatchProgressBarRemoteDataSource(dataStoreManagerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDataSourceModule_MixAndMatchProgressBarRemoteDataSourceFactory create(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDataSourceModule_MixAndMatchProgressBarRemoteDataSourceFactory(dataStoreManagerProvider, configurationRepositoryProvider);
  }

  public static MixAndMatchProgressBarRemoteDataSource mixAndMatchProgressBarRemoteDataSource(MarketApiDataStoreManager dataStoreManager,
      ConfigurationRepository configurationRepository) {
    // The module method is called on the shared MarketDataSourceModule.INSTANCE, so no module
    // object is created per call.
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.mixAndMatchProgressBarRemoteDataSource(dataStoreManager, configurationRepository));
  }
}
