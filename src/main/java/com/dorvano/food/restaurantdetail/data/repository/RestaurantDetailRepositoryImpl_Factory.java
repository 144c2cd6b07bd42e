/*
 * Builds RestaurantDetailRepositoryImpl instances for Dagger from three providers: a remote data
 * source, a local data store and a mapper. The static create method wraps the providers in a
 * factory. Each get call pulls one value from every provider and passes them to newInstance, which
 * calls the repository constructor directly.
 */
package com.dorvano.food.restaurantdetail.data.repository;

import com.dorvano.food.restaurantdetail.data.datasource.RestaurantDetailDataSource;
import com.dorvano.food.restaurantdetail.data.local.RestaurantDetailLocalDataStore;
import com.dorvano.food.restaurantdetail.data.mapper.RestaurantDetailMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailRepositoryImpl_Factory implements Factory<RestaurantDetailRepositoryImpl> {
  public final Provider<RestaurantDetailDataSource> dataSourceProvider;

  public final Provider<RestaurantDetailLocalDataStore> localDataStoreProvider;

  public final Provider<RestaurantDetailMapper> mapperProvider;

  public RestaurantDetailRepositoryImpl_Factory(
      Provider<RestaurantDetailDataSource> dataSourceProvider,
      Provider<RestaurantDetailLocalDataStore> localDataStoreProvider,
      Provider<RestaurantDetailMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RestaurantDetailRepositoryImpl get() {
    // Constructs a fresh repository on every call, while the providers decide whether the three
    // dependencies are shared between calls. They are resolved in constructor argument order: data
    // source, local store, mapper.
    return newInstance(dataSourceProvider.get(), localDataStoreProvider.get(), mapperProvider.get());
  }

  public static RestaurantDetailRepositoryImpl_Factory create(
      Provider<RestaurantDetailDataSource> dataSourceProvider,
      Provider<RestaurantDetailLocalDataStore> localDataStoreProvider,
      Provider<RestaurantDetailMapper> mapperProvider) {
    return new RestaurantDetailRepositoryImpl_Factory(dataSourceProvider, localDataStoreProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a repository without any
   * providers.
   */
  public static RestaurantDetailRepositoryImpl newInstance(RestaurantDetailDataSource dataSource,
      RestaurantDetailLocalDataStore localDataStore, RestaurantDetailMapper mapper) {
    return new RestaurantDetailRepositoryImpl(dataSource, localDataStore, mapper);
  }
}
