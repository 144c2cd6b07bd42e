/*
 * Dagger factory for WaterCampaignRepositoryImpl, whose only dependency is the API data store; get
 * resolves it through the provider and constructs a new repository each time.
 */
package com.dorvano.water.temp.data.repositories;

import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterCampaignRepositoryImpl_Factory implements Factory<WaterCampaignRepositoryImpl> {
  /**
   * Holding a provider lets get resolve the data store at each call rather than when the factory
   * is built.
   */
  public final Provider<GetirWaterAPIDataStore> apiDataStoreProvider;

  public WaterCampaignRepositoryImpl_Factory(Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
  }

  @Override
  public WaterCampaignRepositoryImpl get() {
    return newInstance(apiDataStoreProvider.get());
  }

  public static WaterCampaignRepositoryImpl_Factory create(
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    return new WaterCampaignRepositoryImpl_Factory(apiDataStoreProvider);
  }

  /**
   * Direct construction path for callers that already have the data store.
   */
  public static WaterCampaignRepositoryImpl newInstance(GetirWaterAPIDataStore apiDataStore) {
    return new WaterCampaignRepositoryImpl(apiDataStore);
  }
}
