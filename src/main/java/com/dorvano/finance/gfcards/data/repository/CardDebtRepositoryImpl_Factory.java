/*
 * Creates CardDebtRepositoryImpl instances for Dagger out of a CardDebtDataSource provider. Each
 * get() call fetches a data source from the provider and constructs a fresh repository around it
 * through newInstance.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.CardDebtDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardDebtRepositoryImpl_Factory implements Factory<CardDebtRepositoryImpl> {
  /**
   * Held for the factory's lifetime and queried once per get() call; the factory never caches what
   * it returns.
   */
  public final Provider<CardDebtDataSource> dataSourceProvider;

  public CardDebtRepositoryImpl_Factory(Provider<CardDebtDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CardDebtRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CardDebtRepositoryImpl_Factory create(
      Provider<CardDebtDataSource> dataSourceProvider) {
    return new CardDebtRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CardDebtRepositoryImpl newInstance(CardDebtDataSource dataSource) {
    return new CardDebtRepositoryImpl(dataSource);
  }
}
