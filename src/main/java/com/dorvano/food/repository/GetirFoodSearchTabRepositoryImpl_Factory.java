/*
 * Builds the search-tab repository for Dagger from a SearchTabDataSource provider and a
 * KeyValueDataStore provider, pairing a network data source with a key-value store from the
 * persistence API. create keeps both providers, and get resolves them and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.dorvano.food.repository;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.food.network.datasource.search.SearchTabDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFoodSearchTabRepositoryImpl_Factory implements Factory<GetirFoodSearchTabRepositoryImpl> {
  public final Provider<SearchTabDataSource> searchTabDataSourceProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public GetirFoodSearchTabRepositoryImpl_Factory(
      Provider<SearchTabDataSource> searchTabDataSourceProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.searchTabDataSourceProvider = searchTabDataSourceProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  /**
   * Resolves the search data source, then the key-value store, and returns a new repository on
   * each call with nothing cached.
   */
  @Override
  public GetirFoodSearchTabRepositoryImpl get() {
    return newInstance(searchTabDataSourceProvider.get(), keyValueDataStoreProvider.get());
  }

  public static GetirFoodSearchTabRepositoryImpl_Factory create(
      Provider<SearchTabDataSource> searchTabDataSourceProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new GetirFoodSearchTabRepositoryImpl_Factory(searchTabDataSourceProvider, keyValueDataStoreProvider);
  }

  /**
   * Direct construction path for callers holding both dependencies; argument order matches the
   * constructor.
   */
  public static GetirFoodSearchTabRepositoryImpl newInstance(
      SearchTabDataSource searchTabDataSource, KeyValueDataStore keyValueDataStore) {
    return new GetirFoodSearchTabRepositoryImpl(searchTabDataSource, keyValueDataStore);
  }
}
