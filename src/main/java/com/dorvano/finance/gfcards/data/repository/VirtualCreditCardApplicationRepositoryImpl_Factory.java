/*
 * Provides VirtualCreditCardApplicationRepositoryImpl instances to Dagger from a
 * VirtualCreditCardApplicationDataSource provider. The flow runs from get(), which resolves the
 * provider when a repository is needed, into newInstance, which calls the constructor; create and
 * the constructor merely capture the provider, so building the factory triggers no lookups.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.VirtualCreditCardApplicationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualCreditCardApplicationRepositoryImpl_Factory implements Factory<VirtualCreditCardApplicationRepositoryImpl> {
  public final Provider<VirtualCreditCardApplicationDataSource> dataSourceProvider;

  public VirtualCreditCardApplicationRepositoryImpl_Factory(
      Provider<VirtualCreditCardApplicationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VirtualCreditCardApplicationRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static VirtualCreditCardApplicationRepositoryImpl_Factory create(
      Provider<VirtualCreditCardApplicationDataSource> dataSourceProvider) {
    return new VirtualCreditCardApplicationRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Construction path that skips the provider, used by get().
   */
  public static VirtualCreditCardApplicationRepositoryImpl newInstance(
      VirtualCreditCardApplicationDataSource dataSource) {
    return new VirtualCreditCardApplicationRepositoryImpl(dataSource);
  }
}
