/*
 * Produces CardApplicationRepositoryImpl objects for Dagger, taking the repository's one
 * dependency, a CardApplicationDataSource, from the provider stored at construction. get() and
 * newInstance share one construction path: get() resolves the provider, then newInstance calls the
 * constructor.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.CardApplicationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardApplicationRepositoryImpl_Factory implements Factory<CardApplicationRepositoryImpl> {
  public final Provider<CardApplicationDataSource> dataSourceProvider;

  public CardApplicationRepositoryImpl_Factory(Provider<CardApplicationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CardApplicationRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CardApplicationRepositoryImpl_Factory create(
      Provider<CardApplicationDataSource> dataSourceProvider) {
    return new CardApplicationRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Lets callers that already hold a data source build the repository without going through a
   * provider.
   */
  public static CardApplicationRepositoryImpl newInstance(CardApplicationDataSource dataSource) {
    return new CardApplicationRepositoryImpl(dataSource);
  }
}
