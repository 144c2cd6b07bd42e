/*
 * Supplies BillPayRepositoryImpl instances to Dagger, once per get() call, by taking a
 * BillPayDataSource from the stored provider and handing it to the repository constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository;

import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.BillPayDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillPayRepositoryImpl_Factory implements Factory<BillPayRepositoryImpl> {
  public final Provider<BillPayDataSource> billPayDataSourceProvider;

  public BillPayRepositoryImpl_Factory(Provider<BillPayDataSource> billPayDataSourceProvider) {
    this.billPayDataSourceProvider = billPayDataSourceProvider;
  }

  @Override
  public BillPayRepositoryImpl get() {
    // Nothing is cached here, so each call returns a new repository even when the provider hands
    // back the same data source.
    return newInstance(billPayDataSourceProvider.get());
  }

  public static BillPayRepositoryImpl_Factory create(
      Provider<BillPayDataSource> billPayDataSourceProvider) {
    return new BillPayRepositoryImpl_Factory(billPayDataSourceProvider);
  }

  /**
   * Lets generated code build the repository from a data source it already holds, without a
   * provider.
   */
  public static BillPayRepositoryImpl newInstance(BillPayDataSource billPayDataSource) {
    return new BillPayRepositoryImpl(billPayDataSource);
  }
}
