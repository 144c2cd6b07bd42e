/*
 * Builds the food-order repository for Dagger from providers of FoodOrderDataSource and
 * FoodLocalDataSource. The factory keeps both providers, and create is the entry point for
 * wrapping them. get resolves both and passes the results to newInstance, which calls the
 * repository constructor.
 */
package com.dorvano.food.repository;

import com.dorvano.food.data.local.datasource.FoodLocalDataSource;
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFoodOrderRepositoryImpl_Factory implements Factory<GetirFoodOrderRepositoryImpl> {
  public final Provider<FoodOrderDataSource> orderDataSourceProvider;

  public final Provider<FoodLocalDataSource> localDataSourceProvider;

  public GetirFoodOrderRepositoryImpl_Factory(
      Provider<FoodOrderDataSource> orderDataSourceProvider,
      Provider<FoodLocalDataSource> localDataSourceProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Resolves the order data source first and the local one second, then constructs a new
   * repository; nothing is kept between calls.
   */
  @Override
  public GetirFoodOrderRepositoryImpl get() {
    return newInstance(orderDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static GetirFoodOrderRepositoryImpl_Factory create(
      Provider<FoodOrderDataSource> orderDataSourceProvider,
      Provider<FoodLocalDataSource> localDataSourceProvider) {
    return new GetirFoodOrderRepositoryImpl_Factory(orderDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Takes both data sources in constructor order for callers that already hold them.
   */
  public static GetirFoodOrderRepositoryImpl newInstance(FoodOrderDataSource orderDataSource,
      FoodLocalDataSource localDataSource) {
    return new GetirFoodOrderRepositoryImpl(orderDataSource, localDataSource);
  }
}
