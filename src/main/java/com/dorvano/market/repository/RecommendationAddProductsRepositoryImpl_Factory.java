/*
 * Supplies RecommendationAddProductsRepositoryImpl instances to Dagger. create stores a
 * RecommendationAddProductsDataSource Provider, get resolves it, and newInstance passes the result
 * to the constructor.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.recommended.RecommendationAddProductsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendationAddProductsRepositoryImpl_Factory implements Factory<RecommendationAddProductsRepositoryImpl> {
  /**
   * The field is final, so the provider bound at construction is used for the factory's whole
   * life.
   */
  public final Provider<RecommendationAddProductsDataSource> dataSourceProvider;

  public RecommendationAddProductsRepositoryImpl_Factory(
      Provider<RecommendationAddProductsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RecommendationAddProductsRepositoryImpl get() {
    // A failure or null from the provider passes straight through, since no check sits between it
    // and the constructor.
    return newInstance(dataSourceProvider.get());
  }

  public static RecommendationAddProductsRepositoryImpl_Factory create(
      Provider<RecommendationAddProductsDataSource> dataSourceProvider) {
    return new RecommendationAddProductsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static RecommendationAddProductsRepositoryImpl newInstance(
      RecommendationAddProductsDataSource dataSource) {
    return new RecommendationAddProductsRepositoryImpl(dataSource);
  }
}
