/*
 * Builds RecommendedRestaurantsDataSourceImpl objects for the injection graph. The REST API data
 * store is held as a Provider, resolved when get() runs, and passed into newInstance(), which
 * calls the constructor. create() is the static way to make the factory, and the provider is its
 * only state.
 */
package com.dorvano.food.network.datasource.recommendedRestaurants;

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
public final class RecommendedRestaurantsDataSourceImpl_Factory implements Factory<RecommendedRestaurantsDataSourceImpl> {
  // Despite its name, this holds the data-store type, not FoodRestApi.
  public final Provider<GetirFoodRestAPIDataStore> restApiProvider;

  public RecommendedRestaurantsDataSourceImpl_Factory(
      Provider<GetirFoodRestAPIDataStore> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RecommendedRestaurantsDataSourceImpl get() {
    // Resolves the provider each time, so repeated calls create separate data sources.
    return newInstance(restApiProvider.get());
  }

  public static RecommendedRestaurantsDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> restApiProvider) {
    return new RecommendedRestaurantsDataSourceImpl_Factory(restApiProvider);
  }

  // Shared by get() and by callers that bypass injection with a ready data store.
  public static RecommendedRestaurantsDataSourceImpl newInstance(
      GetirFoodRestAPIDataStore restApi) {
    return new RecommendedRestaurantsDataSourceImpl(restApi);
  }
}
