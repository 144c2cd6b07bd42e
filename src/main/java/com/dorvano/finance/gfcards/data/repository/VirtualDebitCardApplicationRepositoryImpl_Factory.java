/*
 * Supplies VirtualDebitCardApplicationRepositoryImpl objects to Dagger's object graph. create
 * wraps a provider of the data source, and each get call takes a data source from that provider
 * and hands it to newInstance, which runs the repository constructor.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.VirtualDebitCardApplicationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualDebitCardApplicationRepositoryImpl_Factory implements Factory<VirtualDebitCardApplicationRepositoryImpl> {
  // Queried once per get call; whether it hands back the same data source each time depends on how
  // this provider was built.
  public final Provider<VirtualDebitCardApplicationDataSource> dataSourceProvider;

  public VirtualDebitCardApplicationRepositoryImpl_Factory(
      Provider<VirtualDebitCardApplicationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VirtualDebitCardApplicationRepositoryImpl get() {
    // Each call builds a new repository, because the factory keeps no instance of its own.
    return newInstance(dataSourceProvider.get());
  }

  public static VirtualDebitCardApplicationRepositoryImpl_Factory create(
      Provider<VirtualDebitCardApplicationDataSource> dataSourceProvider) {
    return new VirtualDebitCardApplicationRepositoryImpl_Factory(dataSourceProvider);
  }

  public static VirtualDebitCardApplicationRepositoryImpl newInstance(
      VirtualDebitCardApplicationDataSource dataSource) {
    return new VirtualDebitCardApplicationRepositoryImpl(dataSource);
  }
}
