/*
 * Creates CryptoRepositoryImpl instances for Dagger by fetching a CryptoDataSource from its stored
 * provider and calling the repository constructor, once for each get() call.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository;

import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.CryptoDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoRepositoryImpl_Factory implements Factory<CryptoRepositoryImpl> {
  public final Provider<CryptoDataSource> cryptoDataSourceProvider;

  public CryptoRepositoryImpl_Factory(Provider<CryptoDataSource> cryptoDataSourceProvider) {
    this.cryptoDataSourceProvider = cryptoDataSourceProvider;
  }

  @Override
  public CryptoRepositoryImpl get() {
    // The data source is fetched lazily here rather than in the constructor, so the factory can be
    // built before the data source exists.
    return newInstance(cryptoDataSourceProvider.get());
  }

  public static CryptoRepositoryImpl_Factory create(
      Provider<CryptoDataSource> cryptoDataSourceProvider) {
    return new CryptoRepositoryImpl_Factory(cryptoDataSourceProvider);
  }

  /**
   * Skips the provider entirely when the caller already has a data source.
   */
  public static CryptoRepositoryImpl newInstance(CryptoDataSource cryptoDataSource) {
    return new CryptoRepositoryImpl(cryptoDataSource);
  }
}
