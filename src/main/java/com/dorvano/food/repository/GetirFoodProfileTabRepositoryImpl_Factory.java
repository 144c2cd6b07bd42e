/*
 * Produces the profile-tab repository for Dagger using only a FoodLocalDataSource: the provider
 * field holds the dependency, and get resolves it and forwards it to newInstance, which calls the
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
public final class GetirFoodProfileTabRepositoryImpl_Factory implements Factory<GetirFoodProfileTabRepositoryImpl> {
  public final Provider<FoodLocalDataSource> localDataSourceProvider;

  public GetirFoodProfileTabRepositoryImpl_Factory(
      Provider<FoodLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Each call resolves the provider and returns a new object.
   */
  @Override
  public GetirFoodProfileTabRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static GetirFoodProfileTabRepositoryImpl_Factory create(
      Provider<FoodLocalDataSource> localDataSourceProvider) {
    return new GetirFoodProfileTabRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Shared by get and by direct callers, so both paths construct the repository with the same
   * single argument.
   */
  public static GetirFoodProfileTabRepositoryImpl newInstance(
      FoodLocalDataSource localDataSource) {
    return new GetirFoodProfileTabRepositoryImpl(localDataSource);
  }
}
