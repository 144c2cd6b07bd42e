/*
 * Builds SearchTabDataSourceImpl instances for Dagger from two providers, one for the REST API
 * data store and one for the search API data store. create only wraps the providers. Each get()
 * call asks both providers for a value and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.dorvano.food.network.datasource.search;

import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore;
import com.dorvano.getirfood.data.remote.api.GetirSearchAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchTabDataSourceImpl_Factory implements Factory<SearchTabDataSourceImpl> {
  /**
   * Read again on every get(). Whether it hands back a shared store or a new one is decided by the
   * binding behind the provider, not by this factory.
   */
  public final Provider<GetirFoodRestAPIDataStore> restApiDataStoreProvider;

  public final Provider<GetirSearchAPIDataStore> searchApiDataStoreProvider;

  public SearchTabDataSourceImpl_Factory(
      Provider<GetirFoodRestAPIDataStore> restApiDataStoreProvider,
      Provider<GetirSearchAPIDataStore> searchApiDataStoreProvider) {
    this.restApiDataStoreProvider = restApiDataStoreProvider;
    this.searchApiDataStoreProvider = searchApiDataStoreProvider;
  }

  @Override
  public SearchTabDataSourceImpl get() {
    // The REST store is fetched before the search store, matching the constructor's parameter
    // order. @ScopeMetadata names no scope, so each call builds a separate data source.
    return newInstance(restApiDataStoreProvider.get(), searchApiDataStoreProvider.get());
  }

  public static SearchTabDataSourceImpl_Factory create(
      Provider<GetirFoodRestAPIDataStore> restApiDataStoreProvider,
      Provider<GetirSearchAPIDataStore> searchApiDataStoreProvider) {
    return new SearchTabDataSourceImpl_Factory(restApiDataStoreProvider, searchApiDataStoreProvider);
  }

  public static SearchTabDataSourceImpl newInstance(
      GetirFoodRestAPIDataStore restApiDataStore, GetirSearchAPIDataStore searchApiDataStore) {
    return new SearchTabDataSourceImpl(restApiDataStore, searchApiDataStore);
  }
}
