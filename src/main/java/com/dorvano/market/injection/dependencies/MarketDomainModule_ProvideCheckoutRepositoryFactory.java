/*
 * Supplies a CheckoutRepository to the injection graph. It resolves a checkout remote data source,
 * the market API data store manager and the configuration repository from stored providers and
 * passes them to MarketDomainModule.INSTANCE. The static provideCheckoutRepository is the shared
 * final step and is also open to callers that hold the three values directly.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.checkout.CheckoutRemoteDataSource;
import com.dorvano.market.manager.MarketApiDataStoreManager;
import com.dorvano.market.repository.CheckoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and get() creates a new CheckoutRepository on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideCheckoutRepositoryFactory implements Factory<CheckoutRepository> {
  public final Provider<CheckoutRemoteDataSource> checkoutSourceProvider;

  public final Provider<MarketApiDataStoreManager> dataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDomainModule_ProvideCheckoutRepositoryFactory(
      Provider<CheckoutRemoteDataSource> checkoutSourceProvider,
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.checkoutSourceProvider = checkoutSourceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CheckoutRepository get() {
    // Each call asks all three providers again, in order: checkout source, data store manager,
    // configuration repository. If a provider throws, the ones after it are skipped.
    return provideCheckoutRepository(checkoutSourceProvider.get(), dataStoreManagerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDomainModule_ProvideCheckoutRepositoryFactory create(
      Provider<CheckoutRemoteDataSource> checkoutSourceProvider,
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDomainModule_ProvideCheckoutRepositoryFactory(checkoutSourceProvider, dataStoreManagerProvider, configurationRepositoryProvider);
  }

  public static CheckoutRepository provideCheckoutRepository(CheckoutRemoteDataSource checkoutSource,
      MarketApiDataStoreManager dataStoreManager, ConfigurationRepository configurationRepository) {
    // A null result from the module becomes a NullPointerException here instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideCheckoutRepository(checkoutSource, dataStoreManager, configurationRepository));
  }
}
