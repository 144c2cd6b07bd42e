/*
 * Supplies MoveBasketRepositoryImpl instances to Dagger. create wraps a MoveBasketDataSource
 * Provider, and each get resolves it and passes the data source to newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.basketdiff.MoveBasketDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoveBasketRepositoryImpl_Factory implements Factory<MoveBasketRepositoryImpl> {
  /**
   * The Provider is kept unresolved, so the data source is looked up lazily, once per get call.
   */
  public final Provider<MoveBasketDataSource> dataSourceProvider;

  public MoveBasketRepositoryImpl_Factory(Provider<MoveBasketDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MoveBasketRepositoryImpl get() {
    // Each call gives a fresh repository. Whether the data source is shared between them depends
    // on the provider's binding.
    return newInstance(dataSourceProvider.get());
  }

  public static MoveBasketRepositoryImpl_Factory create(
      Provider<MoveBasketDataSource> dataSourceProvider) {
    return new MoveBasketRepositoryImpl_Factory(dataSourceProvider);
  }

  public static MoveBasketRepositoryImpl newInstance(MoveBasketDataSource dataSource) {
    return new MoveBasketRepositoryImpl(dataSource);
  }
}
