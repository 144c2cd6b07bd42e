/*
 * Builds a LoanInsuranceRepository for the graph from a LoanInsuranceDataSource fetched through
 * the stored provider, and leaves construction to the LoanApiModule singleton. get() and the
 * static provide method share one path, so the null check runs whether or not the factory is used.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.datasource.LoanInsuranceDataSource;
import com.dorvano.finance.gfloans.domain.repository.LoanInsuranceRepository;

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
public final class LoanApiModule_ProvideLoanInsuranceRepositoryFactory implements Factory<LoanInsuranceRepository> {
  // Final and assigned once; create and the constructor both store the given provider unchanged.
  public final Provider<LoanInsuranceDataSource> mLoanInsuranceDataSourceProvider;

  public LoanApiModule_ProvideLoanInsuranceRepositoryFactory(
      Provider<LoanInsuranceDataSource> mLoanInsuranceDataSourceProvider) {
    this.mLoanInsuranceDataSourceProvider = mLoanInsuranceDataSourceProvider;
  }

  @Override
  public LoanInsuranceRepository get() {
    // Nothing is cached, so each call repeats the lookup and the module call.
    return provideLoanInsuranceRepository(mLoanInsuranceDataSourceProvider.get());
  }

  public static LoanApiModule_ProvideLoanInsuranceRepositoryFactory create(
      Provider<LoanInsuranceDataSource> mLoanInsuranceDataSourceProvider) {
    return new LoanApiModule_ProvideLoanInsuranceRepositoryFactory(mLoanInsuranceDataSourceProvider);
  }

  public static LoanInsuranceRepository provideLoanInsuranceRepository(
      LoanInsuranceDataSource mLoanInsuranceDataSource) {
    // Throws NullPointerException instead of passing a null repository on.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanInsuranceRepository(mLoanInsuranceDataSource));
  }
}
