/*
 * Turns a provider of BNPLPaymentDataSource into BNPLPaymentRepositoryImpl objects on demand.
 * create stores the provider. get pulls a data source from it and constructs a new repository
 * through newInstance. The factory keeps no other state, so it can hand out any number of
 * repositories.
 */
package com.dorvano.finance.gfbnpl.data.repository.paylater;

import com.dorvano.finance.gfbnpl.data.datasource.paylater.BNPLPaymentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLPaymentRepositoryImpl_Factory implements Factory<BNPLPaymentRepositoryImpl> {
  public final Provider<BNPLPaymentDataSource> dataSourceProvider;

  public BNPLPaymentRepositoryImpl_Factory(Provider<BNPLPaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BNPLPaymentRepositoryImpl get() {
    // The provider is read here rather than in the constructor, which defers resolving the data
    // source until a repository is actually requested.
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLPaymentRepositoryImpl_Factory create(
      Provider<BNPLPaymentDataSource> dataSourceProvider) {
    return new BNPLPaymentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BNPLPaymentRepositoryImpl newInstance(BNPLPaymentDataSource dataSource) {
    return new BNPLPaymentRepositoryImpl(dataSource);
  }
}
