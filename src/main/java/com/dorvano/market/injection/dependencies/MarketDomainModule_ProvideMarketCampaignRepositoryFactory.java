package com.dorvano.market.injection.dependencies;

import com.dorvano.market.manager.MarketApiDataStoreManager;
import com.dorvano.market.repository.MarketCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped in its metadata, but the class holds only one provider and no cached
 * repository. Any single-instance behaviour comes from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideMarketCampaignRepositoryFactory implements Factory<MarketCampaignRepository> {
  public final Provider<MarketApiDataStoreManager> dataStoreManagerProvider;

  public MarketDomainModule_ProvideMarketCampaignRepositoryFactory(Provider<MarketApiDataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public MarketCampaignRepository get() {
    // The data store manager provider is asked again on every call.
    return provideMarketCampaignRepository(dataStoreManagerProvider.get());
  }

  public static MarketDomainModule_ProvideMarketCampaignRepositoryFactory create(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider) {
    return new MarketDomainModule_ProvideMarketCampaignRepositoryFactory(dataStoreManagerProvider);
  }

  public static MarketCampaignRepository provideMarketCampaignRepository(MarketApiDataStoreManager dataStoreManager) {
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideMarketCampaignRepository(dataStoreManager));
  }
}
