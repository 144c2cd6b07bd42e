/*
 * Supplies CampaignTabDataSourceImpl objects to Dagger's graph. The only dependency is the REST
 * API data store, held as a Provider. create() captures that provider, get() resolves it and
 * delegates to newInstance(), and newInstance() calls the constructor directly.
 */
package com.dorvano.food.network.datasource.campaignTab;

import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignTabDataSourceImpl_Factory implements Factory<CampaignTabDataSourceImpl> {
  // Not resolved at construction, only inside get(), so the API object is not fetched until a data
  // source is requested.
  public final Provider<GetirFoodRestAPIDataStore> restApiProvider;

  public CampaignTabDataSourceImpl_Factory(Provider<GetirFoodRestAPIDataStore> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public CampaignTabDataSourceImpl get() {
    // Returns a fresh instance on each call because newInstance() always uses new.
    return newInstance(restApiProvider.get());
  }

  public static CampaignTabDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> restApiProvider) {
    return new CampaignTabDataSourceImpl_Factory(restApiProvider);
  }

  // Also usable on its own when the API object is already at hand.
  public static CampaignTabDataSourceImpl newInstance(GetirFoodRestAPIDataStore restApi) {
    return new CampaignTabDataSourceImpl(restApi);
  }
}
