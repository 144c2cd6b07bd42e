/*
 * Creates CreditCardConfirmationRepositoryImpl instances from a CreditCardConfirmationDataSource.
 * The constructor and create() only keep the provider; get() pulls a data source from it and
 * passes it to newInstance, the one place the repository constructor is called.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfdob.data.datasource.CreditCardConfirmationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The listed scope does not change how this class behaves: it caches nothing, and repeated get()
 * calls return distinct objects.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CreditCardConfirmationRepositoryImpl_Factory implements Factory<CreditCardConfirmationRepositoryImpl> {
  public final Provider<CreditCardConfirmationDataSource> creditCardConfirmationDataSourceProvider;

  public CreditCardConfirmationRepositoryImpl_Factory(
      Provider<CreditCardConfirmationDataSource> creditCardConfirmationDataSourceProvider) {
    this.creditCardConfirmationDataSourceProvider = creditCardConfirmationDataSourceProvider;
  }

  @Override
  public CreditCardConfirmationRepositoryImpl get() {
    // Any exception thrown by the provider reaches the caller unchanged.
    return newInstance(creditCardConfirmationDataSourceProvider.get());
  }

  public static CreditCardConfirmationRepositoryImpl_Factory create(
      Provider<CreditCardConfirmationDataSource> creditCardConfirmationDataSourceProvider) {
    return new CreditCardConfirmationRepositoryImpl_Factory(creditCardConfirmationDataSourceProvider);
  }

  public static CreditCardConfirmationRepositoryImpl newInstance(
      CreditCardConfirmationDataSource creditCardConfirmationDataSource) {
    return new CreditCardConfirmationRepositoryImpl(creditCardConfirmationDataSource);
  }
}
