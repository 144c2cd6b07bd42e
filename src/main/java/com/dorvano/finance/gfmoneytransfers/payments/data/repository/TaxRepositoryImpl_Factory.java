/*
 * Supplies TaxRepositoryImpl instances to Dagger, constructing one per get() call around a
 * TaxDataSource fetched from the stored provider.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository;

import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.TaxDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxRepositoryImpl_Factory implements Factory<TaxRepositoryImpl> {
  public final Provider<TaxDataSource> taxDataSourceProvider;

  public TaxRepositoryImpl_Factory(Provider<TaxDataSource> taxDataSourceProvider) {
    this.taxDataSourceProvider = taxDataSourceProvider;
  }

  @Override
  public TaxRepositoryImpl get() {
    // Asks the provider again each time, so a new repository is created on every call.
    return newInstance(taxDataSourceProvider.get());
  }

  public static TaxRepositoryImpl_Factory create(
      Provider<TaxDataSource> taxDataSourceProvider) {
    return new TaxRepositoryImpl_Factory(taxDataSourceProvider);
  }

  /**
   * Builds the repository from a TaxDataSource the caller already holds.
   */
  public static TaxRepositoryImpl newInstance(TaxDataSource taxDataSource) {
    return new TaxRepositoryImpl(taxDataSource);
  }
}
