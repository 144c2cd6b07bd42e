/*
 * Creates ProductDetailDataSourceImpl objects for injection. The REST API data store arrives as a
 * Provider, is resolved in get() and is passed through newInstance() to the constructor. create()
 * builds the factory, and newInstance() can also be called directly with a concrete data store.
 */
package com.dorvano.food.network.datasource.productdetail;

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
public final class ProductDetailDataSourceImpl_Factory implements Factory<ProductDetailDataSourceImpl> {
  // Queried once per get() call, and never in the constructor.
  public final Provider<GetirFoodRestAPIDataStore> dataStoreProvider;

  public ProductDetailDataSourceImpl_Factory(Provider<GetirFoodRestAPIDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ProductDetailDataSourceImpl get() {
    // Delegates to newInstance() so both the injected path and the direct path run the same
    // construction.
    return newInstance(dataStoreProvider.get());
  }

  public static ProductDetailDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> dataStoreProvider) {
    return new ProductDetailDataSourceImpl_Factory(dataStoreProvider);
  }

  // Always returns a new ProductDetailDataSourceImpl around the given data store.
  public static ProductDetailDataSourceImpl newInstance(GetirFoodRestAPIDataStore dataStore) {
    return new ProductDetailDataSourceImpl(dataStore);
  }
}
