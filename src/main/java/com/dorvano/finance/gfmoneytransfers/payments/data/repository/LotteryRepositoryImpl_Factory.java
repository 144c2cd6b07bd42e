/*
 * Creates LotteryRepositoryImpl objects for Dagger by taking a LotteryDataSource from its stored
 * provider and passing it to the repository constructor on each get() call.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository;

import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.LotteryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LotteryRepositoryImpl_Factory implements Factory<LotteryRepositoryImpl> {
  public final Provider<LotteryDataSource> lotteryDataSourceProvider;

  public LotteryRepositoryImpl_Factory(Provider<LotteryDataSource> lotteryDataSourceProvider) {
    this.lotteryDataSourceProvider = lotteryDataSourceProvider;
  }

  @Override
  public LotteryRepositoryImpl get() {
    // Fetches the data source at call time, so each repository gets whatever the provider returns
    // then.
    return newInstance(lotteryDataSourceProvider.get());
  }

  /**
   * Behaves like the constructor; it exists so generated components can build the factory through
   * a static method.
   */
  public static LotteryRepositoryImpl_Factory create(
      Provider<LotteryDataSource> lotteryDataSourceProvider) {
    return new LotteryRepositoryImpl_Factory(lotteryDataSourceProvider);
  }

  public static LotteryRepositoryImpl newInstance(LotteryDataSource lotteryDataSource) {
    return new LotteryRepositoryImpl(lotteryDataSource);
  }
}
