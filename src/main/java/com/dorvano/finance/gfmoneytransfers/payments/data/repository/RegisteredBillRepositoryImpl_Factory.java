/*
 * Produces RegisteredBillRepositoryImpl objects for Dagger, with a single provider for the
 * registered bill data source. Each get() asks that provider for a data source and builds one new
 * repository through newInstance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository;

import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.RegisteredBillDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredBillRepositoryImpl_Factory implements Factory<RegisteredBillRepositoryImpl> {
  /**
   * Set once in the constructor without a null check; a null value shows up only as a
   * NullPointerException in get().
   */
  public final Provider<RegisteredBillDataSource> registeredBillDataSourceProvider;

  public RegisteredBillRepositoryImpl_Factory(
      Provider<RegisteredBillDataSource> registeredBillDataSourceProvider) {
    this.registeredBillDataSourceProvider = registeredBillDataSourceProvider;
  }

  @Override
  public RegisteredBillRepositoryImpl get() {
    // The provider decides whether repositories share a data source; this method always creates a
    // new repository.
    return newInstance(registeredBillDataSourceProvider.get());
  }

  public static RegisteredBillRepositoryImpl_Factory create(
      Provider<RegisteredBillDataSource> registeredBillDataSourceProvider) {
    return new RegisteredBillRepositoryImpl_Factory(registeredBillDataSourceProvider);
  }

  /**
   * Shared by get() and by generated code that builds the repository without a provider.
   */
  public static RegisteredBillRepositoryImpl newInstance(
      RegisteredBillDataSource registeredBillDataSource) {
    return new RegisteredBillRepositoryImpl(registeredBillDataSource);
  }
}
