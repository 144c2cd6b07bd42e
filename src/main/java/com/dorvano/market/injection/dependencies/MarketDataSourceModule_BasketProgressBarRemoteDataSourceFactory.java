package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.basket.BasketProgressBarRemoteDataSource;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped with no qualifiers. The manager here comes from the unqualified binding, which may
 * differ from the qualified one the APIModule factories take.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_BasketProgressBarRemoteDataSourceFactory implements Factory<BasketProgressBarRemoteDataSource> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDataSourceModule_BasketProgressBarRemoteDataSourceFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public BasketProgressBarRemoteDataSource get() {
    // Left-to-right evaluation runs the manager provider before the repository provider. If the
    // first throws, the second is never called.
    return basketProgressBarRemoteDataSource(managerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDataSourceModule_BasketProgressBarRemoteDataSourceFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDataSourceModule_BasketProgressBarRemoteDataSourceFactory(managerProvider, configurationRepositoryProvider);
  }

  /**
   * Delegates unchanged to the module companion. No defaults are filled in for either argument.
   */
  public static BasketProgressBarRemoteDataSource basketProgressBarRemoteDataSource(
      MarketApiDataStoreManager manager, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.basketProgressBarRemoteDataSource(manager, configurationRepository));
  }
}
