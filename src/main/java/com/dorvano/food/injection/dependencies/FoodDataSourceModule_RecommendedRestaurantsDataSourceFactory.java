package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.recommendedRestaurants.RecommendedRestaurantsDataSource;
import com.dorvano.food.network.datasource.recommendedRestaurants.RecommendedRestaurantsDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes RecommendedRestaurantsDataSourceImpl through the RecommendedRestaurantsDataSource
 * interface via the module's recommendedRestaurantsDataSource method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FoodDataSourceModule_RecommendedRestaurantsDataSourceFactory implements Factory<RecommendedRestaurantsDataSource> {
  public final Provider<RecommendedRestaurantsDataSourceImpl> implProvider;

  public FoodDataSourceModule_RecommendedRestaurantsDataSourceFactory(
      Provider<RecommendedRestaurantsDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Nothing is cached, so this class does not enforce the Singleton scope above; every call asks
   * implProvider again and reruns the module method.
   */
  @Override
  public RecommendedRestaurantsDataSource get() {
    return recommendedRestaurantsDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_RecommendedRestaurantsDataSourceFactory create(
      Provider<RecommendedRestaurantsDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_RecommendedRestaurantsDataSourceFactory(implProvider);
  }

  /**
   * Usable directly when an impl is already held.
   */
  public static RecommendedRestaurantsDataSource recommendedRestaurantsDataSource(
      RecommendedRestaurantsDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.recommendedRestaurantsDataSource(impl));
  }
}
