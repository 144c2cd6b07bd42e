/*
 * Produces CreditCardPaymentRepositoryImpl objects for Dagger, and holds one provider for the card
 * payment data source. Each get() asks that provider for a data source and passes it to
 * newInstance, which calls the repository constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository;

import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.CreditCardPaymentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardPaymentRepositoryImpl_Factory implements Factory<CreditCardPaymentRepositoryImpl> {
  /**
   * Stored unchecked by the constructor, so a null provider only fails, with a
   * NullPointerException, when get() first runs.
   */
  public final Provider<CreditCardPaymentDataSource> creditCardPaymentDataSourceProvider;

  public CreditCardPaymentRepositoryImpl_Factory(
      Provider<CreditCardPaymentDataSource> creditCardPaymentDataSourceProvider) {
    this.creditCardPaymentDataSourceProvider = creditCardPaymentDataSourceProvider;
  }

  @Override
  public CreditCardPaymentRepositoryImpl get() {
    // Builds a fresh repository on each call; the factory keeps no instance of its own.
    return newInstance(creditCardPaymentDataSourceProvider.get());
  }

  public static CreditCardPaymentRepositoryImpl_Factory create(
      Provider<CreditCardPaymentDataSource> creditCardPaymentDataSourceProvider) {
    return new CreditCardPaymentRepositoryImpl_Factory(creditCardPaymentDataSourceProvider);
  }

  /**
   * Static, so it can build a repository from a data source without any factory object.
   */
  public static CreditCardPaymentRepositoryImpl newInstance(
      CreditCardPaymentDataSource creditCardPaymentDataSource) {
    return new CreditCardPaymentRepositoryImpl(creditCardPaymentDataSource);
  }
}
