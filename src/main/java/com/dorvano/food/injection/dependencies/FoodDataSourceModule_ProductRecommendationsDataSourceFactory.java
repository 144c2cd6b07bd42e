package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.productRecommendations.ProductRecommendationsDataSource;
import com.dorvano.food.network.datasource.productRecommendations.ProductRecommendationsDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds ProductRecommendationsDataSource to the module's productRecommendationsDataSource result,
 * fed from a ProductRecommendationsDataSourceImpl provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FoodDataSourceModule_ProductRecommendationsDataSourceFactory implements Factory<ProductRecommendationsDataSource> {
  public final Provider<ProductRecommendationsDataSourceImpl> implProvider;

  public FoodDataSourceModule_ProductRecommendationsDataSourceFactory(
      Provider<ProductRecommendationsDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Keeps nothing between calls: each get() repeats the provider lookup and the module call, so
   * reuse depends on whatever wraps this factory.
   */
  @Override
  public ProductRecommendationsDataSource get() {
    return productRecommendationsDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_ProductRecommendationsDataSourceFactory create(
      Provider<ProductRecommendationsDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_ProductRecommendationsDataSourceFactory(implProvider);
  }

  /**
   * Static so that an impl already at hand can be bound without a Provider.
   */
  public static ProductRecommendationsDataSource productRecommendationsDataSource(
      ProductRecommendationsDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.productRecommendationsDataSource(impl));
  }
}
