/*
 * Supplies CardsRepositoryImpl to Dagger from one CardsDataSource provider; get() resolves the
 * provider and delegates to newInstance, which invokes the constructor, so repeated get() calls
 * yield distinct repositories.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.CardsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardsRepositoryImpl_Factory implements Factory<CardsRepositoryImpl> {
  public final Provider<CardsDataSource> dataSourceProvider;

  public CardsRepositoryImpl_Factory(Provider<CardsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CardsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Static entry point that pairs a provider with a new factory; it performs no lookups itself.
   */
  public static CardsRepositoryImpl_Factory create(Provider<CardsDataSource> dataSourceProvider) {
    return new CardsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CardsRepositoryImpl newInstance(CardsDataSource dataSource) {
    return new CardsRepositoryImpl(dataSource);
  }
}
