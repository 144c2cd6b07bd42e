/*
 * Yields the RecommendedProductsRepository by feeding a MemoryDataStoreManager and a
 * ConfigurationRepository into MarketDomainModule.INSTANCE. Its inputs are the same two types the
 * OrderRepositoryNew factory takes, but it calls a different module method and yields a different
 * type. get() pulls both values from the stored providers and routes them through the static
 * method below. The recorded Singleton scope is not enforced here: every get() builds through the
 * module again.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.common.manager.MemoryDataStoreManager;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.RecommendedProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideRecommendedProductsRepositoryFactory implements Factory<RecommendedProductsRepository> {
  /**
   * Kept as a provider rather than an instance, so resolution waits until get() is called.
   */
  public final Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDomainModule_ProvideRecommendedProductsRepositoryFactory(
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.memoryDataStoreManagerProvider = memoryDataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public RecommendedProductsRepository get() {
    // The memory data store manager is resolved before the configuration repository; an exception
    // from the first stops the call.
    return provideRecommendedProductsRepository(memoryDataStoreManagerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDomainModule_ProvideRecommendedProductsRepositoryFactory create(
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDomainModule_ProvideRecommendedProductsRepositoryFactory(memoryDataStoreManagerProvider, configurationRepositoryProvider);
  }

  /**
   * Static entry that skips the providers. Callers that already hold both dependencies get the
   * same result as get() without resolving anything; the result passes through Preconditions.checkNotNullFromProvides
   * before return.
   */
  public static RecommendedProductsRepository provideRecommendedProductsRepository(
      MemoryDataStoreManager memoryDataStoreManager, ConfigurationRepository configurationRepository) {
    // MarketDomainModule.INSTANCE is read from a static field, so no module object has to be
    // passed in.
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideRecommendedProductsRepository(memoryDataStoreManager, configurationRepository));
  }
}
