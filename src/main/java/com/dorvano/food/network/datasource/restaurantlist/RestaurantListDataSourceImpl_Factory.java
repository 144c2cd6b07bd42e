/*
 * Produces RestaurantListDataSourceImpl objects for Dagger. A Provider of the REST API data store
 * is captured at construction, resolved on each get(), and handed to newInstance(), which calls
 * the data source's constructor. create() builds the factory, and newInstance() serves callers who
 * already hold the data store.
 */
package com.dorvano.food.network.datasource.restaurantlist;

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
public final class RestaurantListDataSourceImpl_Factory implements Factory<RestaurantListDataSourceImpl> {
  // Final and set once, so the factory always uses the provider given to create() or the
  // constructor.
  public final Provider<GetirFoodRestAPIDataStore> restApiProvider;

  public RestaurantListDataSourceImpl_Factory(
      Provider<GetirFoodRestAPIDataStore> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RestaurantListDataSourceImpl get() {
    // Two steps: resolve the provider, then construct a new data source with nothing cached.
    return newInstance(restApiProvider.get());
  }

  public static RestaurantListDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> restApiProvider) {
    return new RestaurantListDataSourceImpl_Factory(restApiProvider);
  }

  // Wraps the given data store in a new list data source.
  public static RestaurantListDataSourceImpl newInstance(GetirFoodRestAPIDataStore restApi) {
    return new RestaurantListDataSourceImpl(restApi);
  }
}
