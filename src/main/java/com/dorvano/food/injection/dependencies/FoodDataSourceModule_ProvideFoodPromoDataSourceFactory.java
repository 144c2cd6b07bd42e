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
public final class FoodDataSourceModule_ProvideFoodPromoDataSourceFactory implements Factory<FoodPromoRemoteDataSource> {
  public final Provider<FoodPromoRemoteDataSourceImpl> implProvider;

  public FoodDataSourceModule_ProvideFoodPromoDataSourceFactory(
      Provider<FoodPromoRemoteDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Nothing is cached, so each call repeats the impl lookup and the module call.
   */
  @Override
  public FoodPromoRemoteDataSource get() {
    return provideFoodPromoDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_ProvideFoodPromoDataSourceFactory create(
      Provider<FoodPromoRemoteDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_ProvideFoodPromoDataSourceFactory(implProvider);
  }

  public static FoodPromoRemoteDataSource provideFoodPromoDataSource(
      FoodPromoRemoteDataSourceImpl impl) {
    return Preconditions.f(FoodDataSourceModule.INSTANCE.foodPromoRemoteDataSource(impl));
  }
}
