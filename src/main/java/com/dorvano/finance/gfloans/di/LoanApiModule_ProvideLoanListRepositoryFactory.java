/*
 * Provides a LoanListRepository that the LoanApiModule singleton makes from a LoanListDataSource
 * fetched through the stored provider. The steps run in a set order: fetch the data source, call
 * the module, check for null, then return.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.datasource.LoanListDataSource;
import com.dorvano.finance.gfloans.domain.repository.LoanListRepository;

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
public final class LoanApiModule_ProvideLoanListRepositoryFactory implements Factory<LoanListRepository> {
  // Read only inside get(), never at construction.
  public final Provider<LoanListDataSource> mLoanListDataSourceProvider;

  public LoanApiModule_ProvideLoanListRepositoryFactory(
      Provider<LoanListDataSource> mLoanListDataSourceProvider) {
    this.mLoanListDataSourceProvider = mLoanListDataSourceProvider;
  }

  @Override
  public LoanListRepository get() {
    // Example: two calls make two provider lookups and two module calls, and this class stores
    // neither result.
    return provideLoanListRepository(mLoanListDataSourceProvider.get());
  }

  public static LoanApiModule_ProvideLoanListRepositoryFactory create(
      Provider<LoanListDataSource> mLoanListDataSourceProvider) {
    return new LoanApiModule_ProvideLoanListRepositoryFactory(mLoanListDataSourceProvider);
  }

  public static LoanListRepository provideLoanListRepository(
      LoanListDataSource mLoanListDataSource) {
    // A null repository causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanListRepository(mLoanListDataSource));
  }
}
