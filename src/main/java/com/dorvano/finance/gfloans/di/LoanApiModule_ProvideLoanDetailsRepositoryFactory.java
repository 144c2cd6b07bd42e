/*
 * Gives the graph a LoanDetailsRepository: get() asks the stored provider for a
 * LoanDetailsDataSource and passes it to the LoanApiModule singleton, and a null result is
 * rejected. The scope annotation is metadata only, and nothing in this class reuses an earlier
 * result.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.datasource.LoanDetailsDataSource;
import com.dorvano.finance.gfloans.domain.repository.LoanDetailsRepository;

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
public final class LoanApiModule_ProvideLoanDetailsRepositoryFactory implements Factory<LoanDetailsRepository> {
  // Set once in the constructor and final, so a factory always draws from the same provider.
  public final Provider<LoanDetailsDataSource> mLoanDetailsDataSourceProvider;

  public LoanApiModule_ProvideLoanDetailsRepositoryFactory(
      Provider<LoanDetailsDataSource> mLoanDetailsDataSourceProvider) {
    this.mLoanDetailsDataSourceProvider = mLoanDetailsDataSourceProvider;
  }

  @Override
  public LoanDetailsRepository get() {
    return provideLoanDetailsRepository(mLoanDetailsDataSourceProvider.get());
  }

  public static LoanApiModule_ProvideLoanDetailsRepositoryFactory create(
      Provider<LoanDetailsDataSource> mLoanDetailsDataSourceProvider) {
    return new LoanApiModule_ProvideLoanDetailsRepositoryFactory(mLoanDetailsDataSourceProvider);
  }

  public static LoanDetailsRepository provideLoanDetailsRepository(
      LoanDetailsDataSource mLoanDetailsDataSource) {
    // Throws NullPointerException when the module returns null, rather than returning the null.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanDetailsRepository(mLoanDetailsDataSource));
  }
}
