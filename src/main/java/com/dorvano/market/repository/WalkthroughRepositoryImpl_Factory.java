/*
 * Supplies WalkthroughRepositoryImpl instances to Dagger. It stores a WalkthroughDataSource
 * Provider and resolves it in get before delegating to newInstance.
 */
package com.dorvano.market.repository;

import com.dorvano.market.data.remote.datasource.walkthrough.WalkthroughDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WalkthroughRepositoryImpl_Factory implements Factory<WalkthroughRepositoryImpl> {
  /**
   * This is the factory's only state; it keeps no reference to any repository it builds.
   */
  public final Provider<WalkthroughDataSource> dataSourceProvider;

  public WalkthroughRepositoryImpl_Factory(Provider<WalkthroughDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WalkthroughRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * This gives the same factory as the constructor, and nothing is resolved until get runs.
   */
  public static WalkthroughRepositoryImpl_Factory create(
      Provider<WalkthroughDataSource> dataSourceProvider) {
    return new WalkthroughRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * This is the direct construction path once a data source is in hand.
   */
  public static WalkthroughRepositoryImpl newInstance(WalkthroughDataSource dataSource) {
    return new WalkthroughRepositoryImpl(dataSource);
  }
}
