package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSource;
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Maps FoodOrderDataSourceImpl to FoodOrderDataSource through the module's foodOrderDataSource
 * method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FoodDataSourceModule_FoodOrderDataSourceFactory implements Factory<FoodOrderDataSource> {
  public final Provider<FoodOrderDataSourceImpl> implProvider;

  public FoodDataSourceModule_FoodOrderDataSourceFactory(
      Provider<FoodOrderDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Every call pulls a fresh impl from implProvider and calls the module again; this class stores
   * nothing between calls.
   */
  @Override
  public FoodOrderDataSource get() {
    return foodOrderDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_FoodOrderDataSourceFactory create(
      Provider<FoodOrderDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_FoodOrderDataSourceFactory(implProvider);
  }

  /**
   * Can be called directly when an impl is already available.
   */
  public static FoodOrderDataSource foodOrderDataSource(FoodOrderDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.foodOrderDataSource(impl));
  }
}
