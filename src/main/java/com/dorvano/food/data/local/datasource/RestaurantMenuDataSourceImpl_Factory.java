/*
 * Supplies RestaurantMenuDataSourceImpl objects by taking one GetirFoodRestAPIDataStore from its
 * provider and handing it to the constructor through newInstance.
 */
package com.dorvano.food.data.local.datasource;

import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantMenuDataSourceImpl_Factory implements Factory<RestaurantMenuDataSourceImpl> {
  public final Provider<GetirFoodRestAPIDataStore> dataStoreProvider;

  public RestaurantMenuDataSourceImpl_Factory(
      Provider<GetirFoodRestAPIDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RestaurantMenuDataSourceImpl get() {
    // The store is requested from the provider at each call, not when the factory is created, and
    // a new data source is constructed around it every time.
    return newInstance(dataStoreProvider.get());
  }

  public static RestaurantMenuDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> dataStoreProvider) {
    return new RestaurantMenuDataSourceImpl_Factory(dataStoreProvider);
  }

  public static RestaurantMenuDataSourceImpl newInstance(GetirFoodRestAPIDataStore dataStore) {
    return new RestaurantMenuDataSourceImpl(dataStore);
  }
}
