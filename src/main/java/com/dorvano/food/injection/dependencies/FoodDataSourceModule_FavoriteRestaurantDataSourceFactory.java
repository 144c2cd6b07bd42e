package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.favoriteRestaurant.FavoriteRestaurantDataSource;
import com.dorvano.food.network.datasource.favoriteRestaurant.FavoriteRestaurantDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Maps FavoriteRestaurantDataSourceImpl to FavoriteRestaurantDataSource through the module's
 * favoriteRestaurantDataSource method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FoodDataSourceModule_FavoriteRestaurantDataSourceFactory implements Factory<FavoriteRestaurantDataSource> {
  public final Provider<FavoriteRestaurantDataSourceImpl> implProvider;

  /**
   * The provider is only stored here, so constructing the factory creates no data source yet.
   */
  public FoodDataSourceModule_FavoriteRestaurantDataSourceFactory(
      Provider<FavoriteRestaurantDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Holds no instance of its own: every get() fetches a new impl from implProvider and calls the
   * module again.
   */
  @Override
  public FavoriteRestaurantDataSource get() {
    return favoriteRestaurantDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_FavoriteRestaurantDataSourceFactory create(
      Provider<FavoriteRestaurantDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_FavoriteRestaurantDataSourceFactory(implProvider);
  }

  public static FavoriteRestaurantDataSource favoriteRestaurantDataSource(
      FavoriteRestaurantDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.favoriteRestaurantDataSource(impl));
  }
}
