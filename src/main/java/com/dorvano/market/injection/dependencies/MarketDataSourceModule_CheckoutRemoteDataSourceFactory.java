package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.checkout.CheckoutRemoteDataSource;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope, so every get() calls checkoutRemoteDataSource again. A caller needing one instance
 * must hold on to it itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_CheckoutRemoteDataSourceFactory implements Factory<CheckoutRemoteDataSource> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  /**
   * Kept as a provider so the repository is looked up at get() time rather than fixed when the
   * factory is built.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDataSourceModule_CheckoutRemoteDataSourceFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CheckoutRemoteDataSource get() {
    return checkoutRemoteDataSource(managerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDataSourceModule_CheckoutRemoteDataSourceFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDataSourceModule_CheckoutRemoteDataSourceFactory(managerProvider, configurationRepositoryProvider);
  }

  /**
   * Direct static entry. Arguments reach the module in the same order get() passes them.
   */
  public static CheckoutRemoteDataSource checkoutRemoteDataSource(
      MarketApiDataStoreManager manager, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.checkoutRemoteDataSource(manager, configurationRepository));
  }
}
