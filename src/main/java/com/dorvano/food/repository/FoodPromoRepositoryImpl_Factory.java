/*
 * Builds FoodPromoRepositoryImpl objects for Dagger from a FoodPromoRemoteDataSource provider:
 * create wraps the provider, get pulls a data source from it and passes that to newInstance, which
 * calls the repository constructor.
 */
package com.dorvano.food.repository;

import com.dorvano.food.network.datasource.promotion.FoodPromoRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodPromoRepositoryImpl_Factory implements Factory<FoodPromoRepositoryImpl> {
  public final Provider<FoodPromoRemoteDataSource> promoRemoteDataSourceProvider;

  public FoodPromoRepositoryImpl_Factory(
      Provider<FoodPromoRemoteDataSource> promoRemoteDataSourceProvider) {
    this.promoRemoteDataSourceProvider = promoRemoteDataSourceProvider;
  }

  /**
   * Asks the provider on every call and returns a new repository each time; this factory keeps no
   * instance, so any reuse depends on the provider or the component.
   */
  @Override
  public FoodPromoRepositoryImpl get() {
    return newInstance(promoRemoteDataSourceProvider.get());
  }

  public static FoodPromoRepositoryImpl_Factory create(
      Provider<FoodPromoRemoteDataSource> promoRemoteDataSourceProvider) {
    return new FoodPromoRepositoryImpl_Factory(promoRemoteDataSourceProvider);
  }

  public static FoodPromoRepositoryImpl newInstance(FoodPromoRemoteDataSource promoRemoteDataSource) {
    return new FoodPromoRepositoryImpl(promoRemoteDataSource);
  }
}
