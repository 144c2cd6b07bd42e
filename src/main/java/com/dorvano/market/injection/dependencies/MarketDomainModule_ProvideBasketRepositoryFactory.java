package com.dorvano.market.injection.dependencies;

import com.dorvano.common.manager.MemoryDataStoreManager;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked with the Singleton scope, yet this class keeps no instance and calls the module on every
 * get(). Holding one repository per component therefore depends on whoever owns this factory
 * caching its result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideBasketRepositoryFactory implements Factory<BasketRepository> {
  public final Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<BasketRemoteDataSource> basketRemoteDataSourceProvider;

  public MarketDomainModule_ProvideBasketRepositoryFactory(
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BasketRemoteDataSource> basketRemoteDataSourceProvider) {
    this.memoryDataStoreManagerProvider = memoryDataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.basketRemoteDataSourceProvider = basketRemoteDataSourceProvider;
  }

  @Override
  public BasketRepository get() {
    // The memory data store manager is resolved first, then the configuration, then the remote
    // source. An exception stops the later lookups.
    return provideBasketRepository(memoryDataStoreManagerProvider.get(), configurationRepositoryProvider.get(), basketRemoteDataSourceProvider.get());
  }

  public static MarketDomainModule_ProvideBasketRepositoryFactory create(
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BasketRemoteDataSource> basketRemoteDataSourceProvider) {
    return new MarketDomainModule_ProvideBasketRepositoryFactory(memoryDataStoreManagerProvider, configurationRepositoryProvider, basketRemoteDataSourceProvider);
  }

  /**
   * Calling this static method directly bypasses any caching around the factory, so each call
   * reaches the module again.
   */
  public static BasketRepository provideBasketRepository(MemoryDataStoreManager memoryDataStoreManager,
      ConfigurationRepository configurationRepository, BasketRemoteDataSource basketRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideBasketRepository(memoryDataStoreManager, configurationRepository, basketRemoteDataSource));
  }
}
