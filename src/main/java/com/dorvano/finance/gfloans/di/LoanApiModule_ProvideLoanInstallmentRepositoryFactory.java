/*
 * Provides a LoanInstallmentRepository by feeding a LoanInstallmentDataSource, taken from the
 * stored provider, into the LoanApiModule singleton. The qualifier metadata is empty, so this
 * repository binding carries no qualifier, while the api factories do.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.datasource.LoanInstallmentDataSource;
import com.dorvano.finance.gfloans.domain.repository.LoanInstallmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanApiModule_ProvideLoanInstallmentRepositoryFactory implements Factory<LoanInstallmentRepository> {
  // Queried once per get() call; if it throws, get() passes the exception on and the module method
  // is not called.
  public final Provider<LoanInstallmentDataSource> mLoanInstallmentDataSourceProvider;

  public LoanApiModule_ProvideLoanInstallmentRepositoryFactory(
      Provider<LoanInstallmentDataSource> mLoanInstallmentDataSourceProvider) {
    this.mLoanInstallmentDataSourceProvider = mLoanInstallmentDataSourceProvider;
  }

  @Override
  public LoanInstallmentRepository get() {
    // Example: three get() calls give three data source lookups and three module calls, since
    // nothing is stored between calls.
    return provideLoanInstallmentRepository(mLoanInstallmentDataSourceProvider.get());
  }

  public static LoanApiModule_ProvideLoanInstallmentRepositoryFactory create(
      Provider<LoanInstallmentDataSource> mLoanInstallmentDataSourceProvider) {
    return new LoanApiModule_ProvideLoanInstallmentRepositoryFactory(mLoanInstallmentDataSourceProvider);
  }

  public static LoanInstallmentRepository provideLoanInstallmentRepository(
      LoanInstallmentDataSource mLoanInstallmentDataSource) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanInstallmentRepository(mLoanInstallmentDataSource));
  }
}
