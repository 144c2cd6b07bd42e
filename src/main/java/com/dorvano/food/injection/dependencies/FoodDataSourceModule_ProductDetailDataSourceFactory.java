package com.dorvano.food.injection.dependencies;

import com.dorvano.food.network.datasource.productdetail.ProductDetailDataSource;
import com.dorvano.food.network.datasource.productdetail.ProductDetailDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds ProductDetailDataSource to the result of the module's productDetailDataSource for a
 * ProductDetailDataSourceImpl.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FoodDataSourceModule_ProductDetailDataSourceFactory implements Factory<ProductDetailDataSource> {
  public final Provider<ProductDetailDataSourceImpl> implProvider;

  public FoodDataSourceModule_ProductDetailDataSourceFactory(
      Provider<ProductDetailDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Each call fetches a new impl from implProvider and calls the module again; the Singleton scope
   * is not applied inside this class.
   */
  @Override
  public ProductDetailDataSource get() {
    return productDetailDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_ProductDetailDataSourceFactory create(
      Provider<ProductDetailDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_ProductDetailDataSourceFactory(implProvider);
  }

  /**
   * Static form for callers holding an impl.
   */
  public static ProductDetailDataSource productDetailDataSource(
      ProductDetailDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.productDetailDataSource(impl));
  }
}
