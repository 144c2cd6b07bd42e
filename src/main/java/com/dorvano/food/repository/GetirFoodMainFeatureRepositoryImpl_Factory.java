/*
 * Supplies the main-feature repository to Dagger, built only from a FoodLocalDataSource: create
 * wraps the provider, and get resolves it and calls newInstance, which invokes the repository
 * constructor.
 */
package com.dorvano.food.repository;

import com.dorvano.food.data.local.datasource.FoodLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirFoodMainFeatureRepositoryImpl_Factory implements Factory<GetirFoodMainFeatureRepositoryImpl> {
  public final Provider<FoodLocalDataSource> localDataSourceProvider;

  public GetirFoodMainFeatureRepositoryImpl_Factory(
      Provider<FoodLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Every call resolves the provider again and builds a fresh repository; whether the same local
   * data source comes back each time is up to the provider.
   */
  @Override
  public GetirFoodMainFeatureRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static GetirFoodMainFeatureRepositoryImpl_Factory create(
      Provider<FoodLocalDataSource> localDataSourceProvider) {
    return new GetirFoodMainFeatureRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static GetirFoodMainFeatureRepositoryImpl newInstance(
      FoodLocalDataSource localDataSource) {
    return new GetirFoodMainFeatureRepositoryImpl(localDataSource);
  }
}
