/*
 * Supplies the product-detail repository to Dagger from a ProductDetailDataSource provider; create
 * wraps that provider, and get resolves it on demand and hands it to newInstance, which calls the
 * repository constructor.
 */
package com.dorvano.food.repository;

import com.dorvano.food.network.datasource.productdetail.ProductDetailDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFoodProductDetailRepositoryImpl_Factory implements Factory<GetirFoodProductDetailRepositoryImpl> {
  public final Provider<ProductDetailDataSource> productDetailDataSourceProvider;

  public GetirFoodProductDetailRepositoryImpl_Factory(
      Provider<ProductDetailDataSource> productDetailDataSourceProvider) {
    this.productDetailDataSourceProvider = productDetailDataSourceProvider;
  }

  /**
   * A new repository is built per call; the factory itself holds only the provider, so object
   * lifetime is decided by the provider and the component that uses this factory.
   */
  @Override
  public GetirFoodProductDetailRepositoryImpl get() {
    return newInstance(productDetailDataSourceProvider.get());
  }

  public static GetirFoodProductDetailRepositoryImpl_Factory create(
      Provider<ProductDetailDataSource> productDetailDataSourceProvider) {
    return new GetirFoodProductDetailRepositoryImpl_Factory(productDetailDataSourceProvider);
  }

  public static GetirFoodProductDetailRepositoryImpl newInstance(
      ProductDetailDataSource productDetailDataSource) {
    return new GetirFoodProductDetailRepositoryImpl(productDetailDataSource);
  }
}
