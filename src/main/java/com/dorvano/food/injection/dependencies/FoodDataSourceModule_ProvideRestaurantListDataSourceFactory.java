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
public final class FoodDataSourceModule_ProvideRestaurantListDataSourceFactory implements Factory<RestaurantListDataSource> {
  public final Provider<RestaurantListDataSourceImpl> implProvider;

  public FoodDataSourceModule_ProvideRestaurantListDataSourceFactory(
      Provider<RestaurantListDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public RestaurantListDataSource get() {
    // Each call asks implProvider again, so whether instances are shared depends only on that
    // provider.
    return provideRestaurantListDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_ProvideRestaurantListDataSourceFactory create(
      Provider<RestaurantListDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_ProvideRestaurantListDataSourceFactory(implProvider);
  }

  /**
   * Static entry point for callers that already hold an impl. The module decides what is returned.
   */
  public static RestaurantListDataSource provideRestaurantListDataSource(
      RestaurantListDataSourceImpl impl) {
    return Preconditions.f(FoodDataSourceModule.INSTANCE.restaurantListDataSource(impl));
  }
}
