/*
 * Produces FoodCommonDataSourceImpl objects for dependency injection. A stored Provider of the
 * REST API data store is resolved inside get(), and the result goes through newInstance() into the
 * constructor. create() is the static entry point that builds this factory around the provider.
 */
package com.dorvano.food.network.datasource.common;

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
public final class FoodCommonDataSourceImpl_Factory implements Factory<FoodCommonDataSourceImpl> {
  // Kept unresolved so each get() asks the provider for the data store at that moment.
  public final Provider<GetirFoodRestAPIDataStore> dataStoreProvider;

  public FoodCommonDataSourceImpl_Factory(Provider<GetirFoodRestAPIDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FoodCommonDataSourceImpl get() {
    // Two steps: resolve the provider, then construct. No instance is reused between calls.
    return newInstance(dataStoreProvider.get());
  }

  public static FoodCommonDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> dataStoreProvider) {
    return new FoodCommonDataSourceImpl_Factory(dataStoreProvider);
  }

  // Single constructor call shared by get() and any caller that already has a data store.
  public static FoodCommonDataSourceImpl newInstance(GetirFoodRestAPIDataStore dataStore) {
    return new FoodCommonDataSourceImpl(dataStore);
  }
}
