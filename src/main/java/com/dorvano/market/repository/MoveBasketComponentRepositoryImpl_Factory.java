/*
 * Supplies MoveBasketComponentRepositoryImpl instances to Dagger. create stores a
 * GetBasketDiffSummaryDataSource Provider, and get resolves that Provider and hands the result to
 * newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.search.GetBasketDiffSummaryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoveBasketComponentRepositoryImpl_Factory implements Factory<MoveBasketComponentRepositoryImpl> {
  /**
   * This Provider is resolved on each get call rather than at construction, so creating the
   * factory never touches the data source.
   */
  public final Provider<GetBasketDiffSummaryDataSource> dataSourceProvider;

  public MoveBasketComponentRepositoryImpl_Factory(
      Provider<GetBasketDiffSummaryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MoveBasketComponentRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static MoveBasketComponentRepositoryImpl_Factory create(
      Provider<GetBasketDiffSummaryDataSource> dataSourceProvider) {
    return new MoveBasketComponentRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * This is the direct constructor path, for when a data source is already in hand and no Provider
   * is wanted.
   */
  public static MoveBasketComponentRepositoryImpl newInstance(
      GetBasketDiffSummaryDataSource dataSource) {
    return new MoveBasketComponentRepositoryImpl(dataSource);
  }
}
