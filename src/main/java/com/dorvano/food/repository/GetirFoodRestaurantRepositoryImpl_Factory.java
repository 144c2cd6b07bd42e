/*
 * Supplies the restaurant repository to Dagger from two providers, one for
 * RestaurantMenuDataSource and one for FoodLocalDataSource, both from the local datasource
 * package. create stores the pair, and get resolves both and hands them to newInstance, which
 * calls the repository constructor with the menu source first and the local source second.
 */
package com.dorvano.food.repository;

import com.dorvano.food.data.local.datasource.FoodLocalDataSource;
import com.dorvano.food.data.local.datasource.RestaurantMenuDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFoodRestaurantRepositoryImpl_Factory implements Factory<GetirFoodRestaurantRepositoryImpl> {
  public final Provider<RestaurantMenuDataSource> restaurantMenuDataSourceProvider;

  public final Provider<FoodLocalDataSource> localDataSourceProvider;

  public GetirFoodRestaurantRepositoryImpl_Factory(
      Provider<RestaurantMenuDataSource> restaurantMenuDataSourceProvider,
      Provider<FoodLocalDataSource> localDataSourceProvider) {
    this.restaurantMenuDataSourceProvider = restaurantMenuDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Resolves the menu data source before the local one and builds a fresh repository per call;
   * this factory caches neither.
   */
  @Override
  public GetirFoodRestaurantRepositoryImpl get() {
    return newInstance(restaurantMenuDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static GetirFoodRestaurantRepositoryImpl_Factory create(
      Provider<RestaurantMenuDataSource> restaurantMenuDataSourceProvider,
      Provider<FoodLocalDataSource> localDataSourceProvider) {
    return new GetirFoodRestaurantRepositoryImpl_Factory(restaurantMenuDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Lets callers with both data sources already built skip the providers; argument order follows
   * the constructor.
   */
  public static GetirFoodRestaurantRepositoryImpl newInstance(
      RestaurantMenuDataSource restaurantMenuDataSource, FoodLocalDataSource localDataSource) {
    return new GetirFoodRestaurantRepositoryImpl(restaurantMenuDataSource, localDataSource);
  }
}
