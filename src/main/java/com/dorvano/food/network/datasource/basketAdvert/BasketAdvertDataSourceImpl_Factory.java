/*
 * Builds BasketAdvertDataSourceImpl objects for Dagger by pulling the REST API data store from a
 * Provider and handing it to the constructor. create() wraps the provider once, get() resolves it
 * on each request, and newInstance() holds the one constructor call that both paths share.
 */
package com.dorvano.food.network.datasource.basketAdvert;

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
public final class BasketAdvertDataSourceImpl_Factory implements Factory<BasketAdvertDataSourceImpl> {
  // Read again on every get(), so whether data sources share one API object depends on how this
  // provider is bound.
  public final Provider<GetirFoodRestAPIDataStore> apiProvider;

  public BasketAdvertDataSourceImpl_Factory(Provider<GetirFoodRestAPIDataStore> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BasketAdvertDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static BasketAdvertDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> apiProvider) {
    return new BasketAdvertDataSourceImpl_Factory(apiProvider);
  }

  // Static, so code that already holds a resolved API object can build the data source without
  // going through a Provider.
  public static BasketAdvertDataSourceImpl newInstance(GetirFoodRestAPIDataStore api) {
    return new BasketAdvertDataSourceImpl(api);
  }
}
