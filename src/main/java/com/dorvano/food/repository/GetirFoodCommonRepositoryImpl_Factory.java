/*
 * Builds the common food repository for Dagger from two providers, one for FoodCommonDataSource
 * and one for FoodLocalDataSource. create stores both, and get resolves both and passes them to
 * newInstance, which calls the repository constructor with them in the same order.
 */
package com.dorvano.food.repository;

import com.dorvano.food.data.local.datasource.FoodLocalDataSource;
import com.dorvano.food.network.datasource.common.FoodCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFoodCommonRepositoryImpl_Factory implements Factory<GetirFoodCommonRepositoryImpl> {
  public final Provider<FoodCommonDataSource> commonDataSourceProvider;

  public final Provider<FoodLocalDataSource> localDataSourceProvider;

  public GetirFoodCommonRepositoryImpl_Factory(
      Provider<FoodCommonDataSource> commonDataSourceProvider,
      Provider<FoodLocalDataSource> localDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Resolves the common data source before the local one, matching constructor order; each call
   * yields a new repository and caches nothing.
   */
  @Override
  public GetirFoodCommonRepositoryImpl get() {
    return newInstance(commonDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static GetirFoodCommonRepositoryImpl_Factory create(
      Provider<FoodCommonDataSource> commonDataSourceProvider,
      Provider<FoodLocalDataSource> localDataSourceProvider) {
    return new GetirFoodCommonRepositoryImpl_Factory(commonDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Usable directly with already-built data sources; the common source comes first, the local
   * source second.
   */
  public static GetirFoodCommonRepositoryImpl newInstance(FoodCommonDataSource commonDataSource,
      FoodLocalDataSource localDataSource) {
    return new GetirFoodCommonRepositoryImpl(commonDataSource, localDataSource);
  }
}
