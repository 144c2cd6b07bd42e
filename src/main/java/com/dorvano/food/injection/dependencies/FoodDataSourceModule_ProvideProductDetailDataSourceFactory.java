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
public final class FoodDataSourceModule_ProvideProductDetailDataSourceFactory implements Factory<ProductDetailDataSource> {
  public final Provider<ProductDetailDataSourceImpl> implProvider;

  public FoodDataSourceModule_ProvideProductDetailDataSourceFactory(
      Provider<ProductDetailDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  /**
   * Each call fetches a new impl from implProvider and calls the module again; the Singleton scope
   * is not applied inside this class.
   */
  @Override
  public ProductDetailDataSource get() {
    return provideProductDetailDataSource(implProvider.get());
  }

  public static FoodDataSourceModule_ProvideProductDetailDataSourceFactory create(
      Provider<ProductDetailDataSourceImpl> implProvider) {
    return new FoodDataSourceModule_ProvideProductDetailDataSourceFactory(implProvider);
  }

  /**
   * Static form for callers holding an impl.
   */
  public static ProductDetailDataSource provideProductDetailDataSource(
      ProductDetailDataSourceImpl impl) {
    return Preconditions.f(FoodDataSourceModule.INSTANCE.productDetailDataSource(impl));
  }
}
