package com.dorvano.food.injection.dependencies;

import com.dorvano.food.data.local.datasource.RestaurantMenuDataSource;
import com.dorvano.food.data.local.datasource.RestaurantMenuDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes RestaurantMenuDataSourceImpl as the RestaurantMenuDataSource interface. The Singleton
 * scope is recorded as metadata; this factory itself caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodDataSourceModule_RestaurantMenuDataSourceFactory implements Factory<RestaurantMenuDataSource> {
  public final Provider<RestaurantMenuDataSourceImpl> implProvider;

  public FoodDataSourceModule_RestaurantMenuDataSourceFactory(
      Provider<RestaurantMenuDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public RestaurantMenuDataSource get() {
    // implProvider is queried on every call, so any reuse of the impl comes from that provider,
    // not from here.
    return restaurantMenuDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_RestaurantMenuDataSourceFactory create(
      Provider<RestaurantMenuDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_RestaurantMenuDataSourceFactory(implProvider);
  }

  /**
   * Lets a caller holding an impl get the bound interface without going through a Provider.
   */
  public static RestaurantMenuDataSource restaurantMenuDataSource(
      RestaurantMenuDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.restaurantMenuDataSource(impl));
  }
}
