/*
 * Supplies FxLiveRateRepositoryImpl objects from a single LiveRateDataSource provider, resolving
 * it inside get and building through newInstance.
 */
package com.dorvano.finance.fx.data.repository;

import com.dorvano.finance.fx.data.datasource.LiveRateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike LiveRateRepositoryImpl_Factory, this factory records no scope. This repository also
 * depends on LiveRateDataSource rather than taking a GFStompClient directly.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FxLiveRateRepositoryImpl_Factory implements Factory<FxLiveRateRepositoryImpl> {
  public final Provider<LiveRateDataSource> liveRateDataSourceProvider;

  public FxLiveRateRepositoryImpl_Factory(
      Provider<LiveRateDataSource> liveRateDataSourceProvider) {
    this.liveRateDataSourceProvider = liveRateDataSourceProvider;
  }

  @Override
  public FxLiveRateRepositoryImpl get() {
    // Every call repeats the lookup, so get makes a new repository each time.
    return newInstance(liveRateDataSourceProvider.get());
  }

  public static FxLiveRateRepositoryImpl_Factory create(
      Provider<LiveRateDataSource> liveRateDataSourceProvider) {
    return new FxLiveRateRepositoryImpl_Factory(liveRateDataSourceProvider);
  }

  public static FxLiveRateRepositoryImpl newInstance(LiveRateDataSource liveRateDataSource) {
    return new FxLiveRateRepositoryImpl(liveRateDataSource);
  }
}
