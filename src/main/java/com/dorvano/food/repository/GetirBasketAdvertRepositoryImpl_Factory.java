/*
 * Supplies the basket-advert repository to Dagger: the factory holds a provider of
 * BasketAdvertDataSource, and get resolves it and forwards the result to newInstance, which runs
 * the repository constructor.
 */
package com.dorvano.food.repository;

import com.dorvano.food.network.datasource.basketAdvert.BasketAdvertDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirBasketAdvertRepositoryImpl_Factory implements Factory<GetirBasketAdvertRepositoryImpl> {
  public final Provider<BasketAdvertDataSource> basketAdvertDataSourceProvider;

  public GetirBasketAdvertRepositoryImpl_Factory(
      Provider<BasketAdvertDataSource> basketAdvertDataSourceProvider) {
    this.basketAdvertDataSourceProvider = basketAdvertDataSourceProvider;
  }

  @Override
  public GetirBasketAdvertRepositoryImpl get() {
    return newInstance(basketAdvertDataSourceProvider.get());
  }

  public static GetirBasketAdvertRepositoryImpl_Factory create(
      Provider<BasketAdvertDataSource> basketAdvertDataSourceProvider) {
    return new GetirBasketAdvertRepositoryImpl_Factory(basketAdvertDataSourceProvider);
  }

  /**
   * Can be called without a factory instance when a data source is already at hand; get also
   * routes through it, so both paths construct the repository the same way.
   */
  public static GetirBasketAdvertRepositoryImpl newInstance(
      BasketAdvertDataSource basketAdvertDataSource) {
    return new GetirBasketAdvertRepositoryImpl(basketAdvertDataSource);
  }
}
