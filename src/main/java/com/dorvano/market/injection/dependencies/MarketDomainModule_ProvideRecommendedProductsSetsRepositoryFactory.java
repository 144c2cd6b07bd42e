/*
 * Assembles the RecommendedProductsSetsRepository from a RecommendedProductsSetsRemoteDataSource,
 * a MemoryDataStoreManager and a ConfigurationRepository. The remote data source is the one input
 * not shared with the neighbouring recommended products factory. get() resolves the three stored
 * providers in declaration order and passes them to the static method, which calls
 * MarketDomainModule.INSTANCE and rejects a null result. Nothing is cached here despite the
 * Singleton scope metadata, so each get() goes through the module.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.common.manager.MemoryDataStoreManager;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.recommended.RecommendedProductsSetsRemoteDataSource;
import com.dorvano.market.repository.RecommendedProductsSetsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideRecommendedProductsSetsRepositoryFactory implements Factory<RecommendedProductsSetsRepository> {
  /**
   * First argument to the module method; it is resolved before the other two on every get().
   */
  public final Provider<RecommendedProductsSetsRemoteDataSource> recommendedProductsSetsRemoteDataSourceProvider;

  public final Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDomainModule_ProvideRecommendedProductsSetsRepositoryFactory(
      Provider<RecommendedProductsSetsRemoteDataSource> recommendedProductsSetsRemoteDataSourceProvider,
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.recommendedProductsSetsRemoteDataSourceProvider = recommendedProductsSetsRemoteDataSourceProvider;
    this.memoryDataStoreManagerProvider = memoryDataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public RecommendedProductsSetsRepository get() {
    // The three providers are resolved left to right; a failure in one leaves the later ones
    // unresolved, and no repository is built.
    return provideRecommendedProductsSetsRepository(recommendedProductsSetsRemoteDataSourceProvider.get(), memoryDataStoreManagerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDomainModule_ProvideRecommendedProductsSetsRepositoryFactory create(
      Provider<RecommendedProductsSetsRemoteDataSource> recommendedProductsSetsRemoteDataSourceProvider,
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Returns a new factory on each call and does not reuse an earlier one built from the same
    // providers.
    return new MarketDomainModule_ProvideRecommendedProductsSetsRepositoryFactory(recommendedProductsSetsRemoteDataSourceProvider, memoryDataStoreManagerProvider, configurationRepositoryProvider);
  }

  public static RecommendedProductsSetsRepository provideRecommendedProductsSetsRepository(
      RecommendedProductsSetsRemoteDataSource recommendedProductsSetsRemoteDataSource,
      MemoryDataStoreManager memoryDataStoreManager,
      ConfigurationRepository configurationRepository) {
    // Direct entry for callers that already hold all three instances, with the same null check as
    // get().
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideRecommendedProductsSetsRepository(recommendedProductsSetsRemoteDataSource, memoryDataStoreManager, configurationRepository));
  }
}
