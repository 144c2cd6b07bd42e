/*
 * Creates DigitalSlipRepositoryImpl objects for Dagger from one DigitalSlipDataSource provider.
 * Calling get() resolves that provider and passes the result to newInstance, which builds a new
 * repository on every call rather than reusing one.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.DigitalSlipDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalSlipRepositoryImpl_Factory implements Factory<DigitalSlipRepositoryImpl> {
  public final Provider<DigitalSlipDataSource> dataSourceProvider;

  public DigitalSlipRepositoryImpl_Factory(Provider<DigitalSlipDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DigitalSlipRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the provider and requests nothing yet.
   */
  public static DigitalSlipRepositoryImpl_Factory create(
      Provider<DigitalSlipDataSource> dataSourceProvider) {
    return new DigitalSlipRepositoryImpl_Factory(dataSourceProvider);
  }

  public static DigitalSlipRepositoryImpl newInstance(DigitalSlipDataSource dataSource) {
    return new DigitalSlipRepositoryImpl(dataSource);
  }
}
