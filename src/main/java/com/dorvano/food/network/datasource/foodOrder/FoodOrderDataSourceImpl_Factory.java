/*
 * Builds FoodOrderDataSourceImpl objects, the only data source here with two dependencies: the
 * REST API data store and a FoodRestApi. Both are held as Providers and resolved in get(). They
 * are passed to newInstance() in the constructor's parameter order, data store first and then food
 * API. create() takes the providers in that same order.
 */
package com.dorvano.food.network.datasource.foodOrder;

import com.food.core.foodapi.FoodRestApi;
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
public final class FoodOrderDataSourceImpl_Factory implements Factory<FoodOrderDataSourceImpl> {
  // First constructor argument; it must stay first in create(), the constructor and newInstance()
  // to match FoodOrderDataSourceImpl.
  public final Provider<GetirFoodRestAPIDataStore> dataStoreProvider;

  // Second dependency, resolved separately, so the two APIs may come from differently scoped
  // bindings.
  public final Provider<FoodRestApi> foodApiProvider;

  public FoodOrderDataSourceImpl_Factory(Provider<GetirFoodRestAPIDataStore> dataStoreProvider,
      Provider<FoodRestApi> foodApiProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.foodApiProvider = foodApiProvider;
  }

  @Override
  public FoodOrderDataSourceImpl get() {
    // The data-store provider is resolved before the food API provider, and a new data source is
    // built on every call.
    return newInstance(dataStoreProvider.get(), foodApiProvider.get());
  }

  public static FoodOrderDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> dataStoreProvider,
      Provider<FoodRestApi> foodApiProvider) {
    return new FoodOrderDataSourceImpl_Factory(dataStoreProvider, foodApiProvider);
  }

  public static FoodOrderDataSourceImpl newInstance(GetirFoodRestAPIDataStore dataStore,
      FoodRestApi foodApi) {
    // Argument order mirrors the target constructor. Swapping them would not compile, because the
    // types differ.
    return new FoodOrderDataSourceImpl(dataStore, foodApi);
  }
}
