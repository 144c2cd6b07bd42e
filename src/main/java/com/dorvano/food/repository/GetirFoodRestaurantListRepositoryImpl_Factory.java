/*
 * Builds the restaurant-list repository for Dagger from a RestaurantListDataSource provider:
 * create wraps the provider in a factory, and get, invoked for each request, resolves the data
 * source and passes it to newInstance, which runs the repository constructor.
 */
package com.dorvano.food.repository;

import com.dorvano.food.network.datasource.restaurantlist.RestaurantListDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFoodRestaurantListRepositoryImpl_Factory implements Factory<GetirFoodRestaurantListRepositoryImpl> {
  public final Provider<RestaurantListDataSource> restaurantListDataSourceProvider;

  public GetirFoodRestaurantListRepositoryImpl_Factory(
      Provider<RestaurantListDataSource> restaurantListDataSourceProvider) {
    this.restaurantListDataSourceProvider = restaurantListDataSourceProvider;
  }

  /**
   * Returns a new repository on every call; this class stores only the provider, so any sharing of
   * the data source comes from that provider.
   */
  @Override
  public GetirFoodRestaurantListRepositoryImpl get() {
    return newInstance(restaurantListDataSourceProvider.get());
  }

  public static GetirFoodRestaurantListRepositoryImpl_Factory create(
      Provider<RestaurantListDataSource> restaurantListDataSourceProvider) {
    return new GetirFoodRestaurantListRepositoryImpl_Factory(restaurantListDataSourceProvider);
  }

  public static GetirFoodRestaurantListRepositoryImpl newInstance(
      RestaurantListDataSource restaurantListDataSource) {
    return new GetirFoodRestaurantListRepositoryImpl(restaurantListDataSource);
  }
}
