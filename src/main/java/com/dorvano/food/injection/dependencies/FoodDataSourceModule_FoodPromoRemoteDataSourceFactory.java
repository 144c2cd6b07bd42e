package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.promotion.FoodPromoRemoteDataSource;
import com.dorvano.food.network.datasource.promotion.FoodPromoRemoteDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding type is FoodPromoRemoteDataSource, not FoodPromoDataSource as the class name
 * suggests; the impl comes from FoodPromoRemoteDataSourceImpl.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FoodDataSourceModule_FoodPromoRemoteDataSourceFactory implements Factory<FoodPromoRemoteDataSource> {
  public final Provider<FoodPromoRemoteDataSourceImpl> implProvider;

  public FoodDataSourceModule_FoodPromoRemoteDataSourceFactory(
      Provider<FoodPromoRemoteDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Nothing is cached, so each call repeats the impl lookup and the module call.
   */
  @Override
  public FoodPromoRemoteDataSource get() {
    return foodPromoRemoteDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_FoodPromoRemoteDataSourceFactory create(
      Provider<FoodPromoRemoteDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_FoodPromoRemoteDataSourceFactory(implProvider);
  }

  public static FoodPromoRemoteDataSource foodPromoRemoteDataSource(
      FoodPromoRemoteDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.foodPromoRemoteDataSource(impl));
  }
}
