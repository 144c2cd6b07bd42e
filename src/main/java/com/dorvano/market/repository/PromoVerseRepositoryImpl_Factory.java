/*
 * Supplies PromoVerseRepositoryImpl instances to Dagger. It keeps a PromoVerseRemoteDataSource
 * Provider and resolves it inside get, which delegates construction to newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.promoverse.PromoVerseRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromoVerseRepositoryImpl_Factory implements Factory<PromoVerseRepositoryImpl> {
  /**
   * The field is public and final. The constructor sets it once, and every get call reads it to
   * obtain the remote data source.
   */
  public final Provider<PromoVerseRemoteDataSource> dataSourceProvider;

  public PromoVerseRepositoryImpl_Factory(
      Provider<PromoVerseRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PromoVerseRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * This is the static counterpart of the constructor. It only stores the provider, and nothing is
   * resolved until get is invoked.
   */
  public static PromoVerseRepositoryImpl_Factory create(
      Provider<PromoVerseRemoteDataSource> dataSourceProvider) {
    return new PromoVerseRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PromoVerseRepositoryImpl newInstance(PromoVerseRemoteDataSource dataSource) {
    return new PromoVerseRepositoryImpl(dataSource);
  }
}
