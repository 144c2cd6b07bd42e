/*
 * Dagger Factory that builds GetirFoodFavoriteRestaurantRepositoryImpl from a provided
 * FavoriteRestaurantDataSource: get() asks the provider for a data source and hands it to
 * newInstance, which calls the constructor directly, while create only wraps a provider in a new
 * factory.
 */
package com.dorvano.getirfood.repository;

import com.dorvano.food.network.datasource.favoriteRestaurant.FavoriteRestaurantDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFoodFavoriteRestaurantRepositoryImpl_Factory implements Factory<GetirFoodFavoriteRestaurantRepositoryImpl> {
  public final Provider<FavoriteRestaurantDataSource> dataSourceProvider;

  public GetirFoodFavoriteRestaurantRepositoryImpl_Factory(
      Provider<FavoriteRestaurantDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetirFoodFavoriteRestaurantRepositoryImpl get() {
    // Nothing is cached here, so each get() call resolves the provider again and returns a fresh
    // repository instance.
    return newInstance(dataSourceProvider.get());
  }

  public static GetirFoodFavoriteRestaurantRepositoryImpl_Factory create(
      Provider<FavoriteRestaurantDataSource> dataSourceProvider) {
    return new GetirFoodFavoriteRestaurantRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GetirFoodFavoriteRestaurantRepositoryImpl newInstance(
      FavoriteRestaurantDataSource dataSource) {
    return new GetirFoodFavoriteRestaurantRepositoryImpl(dataSource);
  }
}
