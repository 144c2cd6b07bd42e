/*
 * Hands out a LoanClosureRepository that the LoanApiModule singleton makes from a
 * LoanClosureDataSource fetched through the stored provider. The steps run in a fixed order: the
 * data source is obtained first, then the module method runs, then the result is null-checked.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.datasource.LoanClosureDataSource;
import com.dorvano.finance.gfloans.domain.repository.LoanClosureRepository;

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
public final class LoanApiModule_ProvideLoanClosureRepositoryFactory implements Factory<LoanClosureRepository> {
  // Only read inside get(); holding the provider defers getting the data source until a repository
  // is requested, rather than when the factory is built.
  public final Provider<LoanClosureDataSource> mLoanClosureDataSourceProvider;

  public LoanApiModule_ProvideLoanClosureRepositoryFactory(
      Provider<LoanClosureDataSource> mLoanClosureDataSourceProvider) {
    this.mLoanClosureDataSourceProvider = mLoanClosureDataSourceProvider;
  }

  @Override
  public LoanClosureRepository get() {
    return provideLoanClosureRepository(mLoanClosureDataSourceProvider.get());
  }

  public static LoanApiModule_ProvideLoanClosureRepositoryFactory create(
      Provider<LoanClosureDataSource> mLoanClosureDataSourceProvider) {
    return new LoanApiModule_ProvideLoanClosureRepositoryFactory(mLoanClosureDataSourceProvider);
  }

  public static LoanClosureRepository provideLoanClosureRepository(
      LoanClosureDataSource mLoanClosureDataSource) {
    // Static, so a caller already holding a data source can skip the provider; the null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanClosureRepository(mLoanClosureDataSource));
  }
}
