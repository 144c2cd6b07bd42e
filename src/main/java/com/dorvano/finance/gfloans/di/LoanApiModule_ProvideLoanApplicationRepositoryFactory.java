/*
 * Supplies a LoanApplicationRepository by pulling a LoanApplicationDataSource from the stored
 * provider and handing it to the LoanApiModule singleton. No qualifier is recorded for this
 * binding, unlike the Retrofit-based api factories. The recorded scope is not enforced here,
 * because get() does no caching.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.datasource.LoanApplicationDataSource;
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository;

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
public final class LoanApiModule_ProvideLoanApplicationRepositoryFactory implements Factory<LoanApplicationRepository> {
  // Consulted on every get() call; whether it returns a shared or a fresh data source is decided
  // by that provider, not by this class.
  public final Provider<LoanApplicationDataSource> mLoanApplicationDataSourceProvider;

  public LoanApiModule_ProvideLoanApplicationRepositoryFactory(
      Provider<LoanApplicationDataSource> mLoanApplicationDataSourceProvider) {
    this.mLoanApplicationDataSourceProvider = mLoanApplicationDataSourceProvider;
  }

  @Override
  public LoanApplicationRepository get() {
    return provideLoanApplicationRepository(mLoanApplicationDataSourceProvider.get());
  }

  public static LoanApiModule_ProvideLoanApplicationRepositoryFactory create(
      Provider<LoanApplicationDataSource> mLoanApplicationDataSourceProvider) {
    return new LoanApiModule_ProvideLoanApplicationRepositoryFactory(mLoanApplicationDataSourceProvider);
  }

  public static LoanApplicationRepository provideLoanApplicationRepository(
      LoanApplicationDataSource mLoanApplicationDataSource) {
    // A null repository from the module fails fast with NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanApplicationRepository(mLoanApplicationDataSource));
  }
}
