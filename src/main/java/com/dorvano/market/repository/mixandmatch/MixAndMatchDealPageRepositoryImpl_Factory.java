/*
 * Dagger factory that builds the mix-and-match deal page repository around one remote data source.
 * get resolves the provider and passes the result to newInstance, which only calls the
 * constructor. create is the static entry point for wiring a provider in.
 */
package com.dorvano.market.repository.mixandmatch;

import com.dorvano.market.data.remote.datasource.product_detail.MixAndMatchDealPageRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixAndMatchDealPageRepositoryImpl_Factory implements Factory<MixAndMatchDealPageRepositoryImpl> {
  /**
   * Read on every get, so whether repositories share a data source depends on how this provider is
   * scoped, not on the factory.
   */
  public final Provider<MixAndMatchDealPageRemoteDataSource> remoteDataSourceProvider;

  public MixAndMatchDealPageRepositoryImpl_Factory(
      Provider<MixAndMatchDealPageRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MixAndMatchDealPageRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static MixAndMatchDealPageRepositoryImpl_Factory create(
      Provider<MixAndMatchDealPageRemoteDataSource> remoteDataSourceProvider) {
    return new MixAndMatchDealPageRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static MixAndMatchDealPageRepositoryImpl newInstance(
      MixAndMatchDealPageRemoteDataSource remoteDataSource) {
    return new MixAndMatchDealPageRepositoryImpl(remoteDataSource);
  }
}
