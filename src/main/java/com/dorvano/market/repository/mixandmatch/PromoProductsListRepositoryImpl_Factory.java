/*
 * Dagger factory that creates the promo products list repository from its remote data source.
 * create stores the provider, and get resolves it on each call and hands the result to
 * newInstance. newInstance is a plain constructor call that can be used without a provider.
 */
package com.dorvano.market.repository.mixandmatch;

import com.dorvano.market.data.remote.datasource.promo_mechanic_banner.PromoProductsListRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoProductsListRepositoryImpl_Factory implements Factory<PromoProductsListRepositoryImpl> {
  public final Provider<PromoProductsListRemoteDataSource> remoteDataSourceProvider;

  public PromoProductsListRepositoryImpl_Factory(
      Provider<PromoProductsListRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PromoProductsListRepositoryImpl get() {
    // No caching here: each call builds a new repository, so any single-instance behaviour has to
    // come from the component's scoping.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PromoProductsListRepositoryImpl_Factory create(
      Provider<PromoProductsListRemoteDataSource> remoteDataSourceProvider) {
    return new PromoProductsListRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static PromoProductsListRepositoryImpl newInstance(
      PromoProductsListRemoteDataSource remoteDataSource) {
    return new PromoProductsListRepositoryImpl(remoteDataSource);
  }
}
