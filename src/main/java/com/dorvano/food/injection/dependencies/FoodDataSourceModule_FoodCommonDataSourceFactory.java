package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.common.FoodCommonDataSource;
import com.dorvano.food.network.datasource.common.FoodCommonDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Routes FoodCommonDataSourceImpl into the FoodCommonDataSource binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FoodDataSourceModule_FoodCommonDataSourceFactory implements Factory<FoodCommonDataSource> {
  public final Provider<FoodCommonDataSourceImpl> implProvider;

  public FoodDataSourceModule_FoodCommonDataSourceFactory(
      Provider<FoodCommonDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * This class keeps no copy, so the Singleton scope above is not applied here; each call repeats
   * the lookup.
   */
  @Override
  public FoodCommonDataSource get() {
    return foodCommonDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_FoodCommonDataSourceFactory create(
      Provider<FoodCommonDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_FoodCommonDataSourceFactory(implProvider);
  }

  /**
   * Static so that code holding a FoodCommonDataSourceImpl can bind it without going through a
   * Provider.
   */
  public static FoodCommonDataSource foodCommonDataSource(FoodCommonDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.foodCommonDataSource(impl));
  }
}
