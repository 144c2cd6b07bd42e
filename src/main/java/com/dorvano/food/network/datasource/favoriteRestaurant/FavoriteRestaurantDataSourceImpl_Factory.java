/*
 * Creates FavoriteRestaurantDataSourceImpl objects on demand for Dagger. It stores a Provider of
 * the REST API data store, resolves it in get() and passes the result to newInstance(), which
 * calls the constructor. create() is the static way to build the factory, and there is no state
 * apart from the provider.
 */
package com.dorvano.food.network.datasource.favoriteRestaurant;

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
public final class FavoriteRestaurantDataSourceImpl_Factory implements Factory<FavoriteRestaurantDataSourceImpl> {
  // The only state, and final, so one factory always draws from the same provider.
  public final Provider<GetirFoodRestAPIDataStore> dataStoreProvider;

  public FavoriteRestaurantDataSourceImpl_Factory(
      Provider<GetirFoodRestAPIDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FavoriteRestaurantDataSourceImpl get() {
    // Each call yields a distinct data source. Any sharing of the underlying data store comes from
    // the provider, not from this class.
    return newInstance(dataStoreProvider.get());
  }

  public static FavoriteRestaurantDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> dataStoreProvider) {
    return new FavoriteRestaurantDataSourceImpl_Factory(dataStoreProvider);
  }

  // Bypasses the provider entirely when the caller passes the data store in directly.
  public static FavoriteRestaurantDataSourceImpl newInstance(GetirFoodRestAPIDataStore dataStore) {
    return new FavoriteRestaurantDataSourceImpl(dataStore);
  }
}
