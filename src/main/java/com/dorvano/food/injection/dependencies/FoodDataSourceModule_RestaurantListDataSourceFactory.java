package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.restaurantlist.RestaurantListDataSource;
import com.dorvano.food.network.datasource.restaurantlist.RestaurantListDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes RestaurantListDataSourceImpl as the RestaurantListDataSource interface. The Singleton
 * scope is metadata only; get() keeps no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodDataSourceModule_RestaurantListDataSourceFactory implements Factory<RestaurantListDataSource> {
  public final Provider<RestaurantListDataSourceImpl> implProvider;

  public FoodDataSourceModule_RestaurantListDataSourceFactory(
      Provider<RestaurantListDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public RestaurantListDataSource get() {
    // Each call asks implProvider again, so whether instances are shared depends only on that
    // provider.
    return restaurantListDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_RestaurantListDataSourceFactory create(
      Provider<RestaurantListDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_RestaurantListDataSourceFactory(implProvider);
  }

  /**
   * Static entry point for callers that already hold an impl. The module decides what is returned.
   */
  public static RestaurantListDataSource restaurantListDataSource(
      RestaurantListDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.restaurantListDataSource(impl));
  }
}
