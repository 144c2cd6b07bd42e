/*
 * Supplies PromoVerseRewardsRepositoryImpl instances to Dagger. The
 * PromoVerseRewardsRemoteDataSource Provider passed to create is resolved in get, and the result
 * goes to newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.promoverse.PromoVerseRewardsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromoVerseRewardsRepositoryImpl_Factory implements Factory<PromoVerseRewardsRepositoryImpl> {
  public final Provider<PromoVerseRewardsRemoteDataSource> dataSourceProvider;

  public PromoVerseRewardsRepositoryImpl_Factory(
      Provider<PromoVerseRewardsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PromoVerseRewardsRepositoryImpl get() {
    // Resolution happens per call, so two get calls produce two repositories. Whether they share a
    // data source depends on how the provider is bound.
    return newInstance(dataSourceProvider.get());
  }

  public static PromoVerseRewardsRepositoryImpl_Factory create(
      Provider<PromoVerseRewardsRemoteDataSource> dataSourceProvider) {
    return new PromoVerseRewardsRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * This bypasses injection for callers that already hold a data source.
   */
  public static PromoVerseRewardsRepositoryImpl newInstance(
      PromoVerseRewardsRemoteDataSource dataSource) {
    return new PromoVerseRewardsRepositoryImpl(dataSource);
  }
}
