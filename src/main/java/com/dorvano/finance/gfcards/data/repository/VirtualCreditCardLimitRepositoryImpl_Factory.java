/*
 * Creates VirtualCreditCardLimitRepositoryImpl for Dagger by wrapping a provider of
 * VirtualCreditCardLimitDataSource, the type whose own factory builds it from a limit API and a
 * dispatcher factory. Each get() resolves the provider and passes the data source to newInstance,
 * producing a new repository per call.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.VirtualCreditCardLimitDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualCreditCardLimitRepositoryImpl_Factory implements Factory<VirtualCreditCardLimitRepositoryImpl> {
  public final Provider<VirtualCreditCardLimitDataSource> dataSourceProvider;

  public VirtualCreditCardLimitRepositoryImpl_Factory(
      Provider<VirtualCreditCardLimitDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VirtualCreditCardLimitRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static VirtualCreditCardLimitRepositoryImpl_Factory create(
      Provider<VirtualCreditCardLimitDataSource> dataSourceProvider) {
    return new VirtualCreditCardLimitRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Direct constructor call for callers that already hold a data source.
   */
  public static VirtualCreditCardLimitRepositoryImpl newInstance(
      VirtualCreditCardLimitDataSource dataSource) {
    return new VirtualCreditCardLimitRepositoryImpl(dataSource);
  }
}
