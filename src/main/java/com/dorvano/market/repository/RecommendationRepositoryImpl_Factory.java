/*
 * Supplies RecommendationRepositoryImpl instances to Dagger by resolving its
 * RecommendationDataSource Provider in get and delegating to newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.dbl.RecommendationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendationRepositoryImpl_Factory implements Factory<RecommendationRepositoryImpl> {
  /**
   * The Provider is left unresolved at construction, and each get call asks it again for a data
   * source.
   */
  public final Provider<RecommendationDataSource> dataSourceProvider;

  public RecommendationRepositoryImpl_Factory(
      Provider<RecommendationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RecommendationRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * This performs no lookup; it just wraps the provider in a new factory.
   */
  public static RecommendationRepositoryImpl_Factory create(
      Provider<RecommendationDataSource> dataSourceProvider) {
    return new RecommendationRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Creates the repository directly from a data source, without any Provider.
   */
  public static RecommendationRepositoryImpl newInstance(RecommendationDataSource dataSource) {
    return new RecommendationRepositoryImpl(dataSource);
  }
}
