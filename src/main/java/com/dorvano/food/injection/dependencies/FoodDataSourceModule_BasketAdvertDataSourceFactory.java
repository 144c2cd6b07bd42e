package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.basketAdvert.BasketAdvertDataSource;
import com.dorvano.food.network.datasource.basketAdvert.BasketAdvertDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds BasketAdvertDataSource to whatever the module's basketAdvertDataSource returns for a
 * BasketAdvertDataSourceImpl.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FoodDataSourceModule_BasketAdvertDataSourceFactory implements Factory<BasketAdvertDataSource> {
  public final Provider<BasketAdvertDataSourceImpl> implProvider;

  public FoodDataSourceModule_BasketAdvertDataSourceFactory(
      Provider<BasketAdvertDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Nothing is cached here, so this class does not enforce the Singleton scope named above; every
   * call re-runs the module method.
   */
  @Override
  public BasketAdvertDataSource get() {
    return basketAdvertDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_BasketAdvertDataSourceFactory create(
      Provider<BasketAdvertDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_BasketAdvertDataSourceFactory(implProvider);
  }

  /**
   * Static entry point for callers that already hold an impl.
   */
  public static BasketAdvertDataSource basketAdvertDataSource(
      BasketAdvertDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.basketAdvertDataSource(impl));
  }
}
