package com.dorvano.food.injection.dependencies;

import com.dorvano.food.data.local.datasource.FoodLocalDataSource;
import com.dorvano.food.data.local.datasource.FoodLocalDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes FoodLocalDataSourceImpl as FoodLocalDataSource through the module's foodLocalDataSource
 * method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FoodDataSourceModule_FoodLocalDataSourceFactory implements Factory<FoodLocalDataSource> {
  public final Provider<FoodLocalDataSourceImpl> implProvider;

  public FoodDataSourceModule_FoodLocalDataSourceFactory(
      Provider<FoodLocalDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * No caching here: every call asks implProvider again, so the Singleton scope is not enforced by
   * this class.
   */
  @Override
  public FoodLocalDataSource get() {
    return foodLocalDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_FoodLocalDataSourceFactory create(
      Provider<FoodLocalDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_FoodLocalDataSourceFactory(implProvider);
  }

  /**
   * Static form for callers already holding an impl.
   */
  public static FoodLocalDataSource foodLocalDataSource(FoodLocalDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.foodLocalDataSource(impl));
  }
}
