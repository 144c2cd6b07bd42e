/*
 * Supplies FoodPromoRemoteDataSourceImpl objects to Dagger, depending on FoodRestApi rather than
 * on the REST API data store that most other data sources here take. create() stores the provider,
 * get() resolves it, and newInstance() builds the data source from the resolved API.
 */
package com.dorvano.food.network.datasource.promotion;

import com.food.core.foodapi.FoodRestApi;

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
public final class FoodPromoRemoteDataSourceImpl_Factory implements Factory<FoodPromoRemoteDataSourceImpl> {
  // The only dependency; the factory never touches the data-store type.
  public final Provider<FoodRestApi> foodRestApiProvider;

  public FoodPromoRemoteDataSourceImpl_Factory(Provider<FoodRestApi> foodRestApiProvider) {
    this.foodRestApiProvider = foodRestApiProvider;
  }

  @Override
  public FoodPromoRemoteDataSourceImpl get() {
    // Each call resolves the provider and constructs a new promotion data source.
    return newInstance(foodRestApiProvider.get());
  }

  public static FoodPromoRemoteDataSourceImpl_Factory create(
      Provider<FoodRestApi> foodRestApiProvider) {
    return new FoodPromoRemoteDataSourceImpl_Factory(foodRestApiProvider);
  }

  // Direct construction path for callers that already have a FoodRestApi.
  public static FoodPromoRemoteDataSourceImpl newInstance(FoodRestApi foodRestApi) {
    return new FoodPromoRemoteDataSourceImpl(foodRestApi);
  }
}
