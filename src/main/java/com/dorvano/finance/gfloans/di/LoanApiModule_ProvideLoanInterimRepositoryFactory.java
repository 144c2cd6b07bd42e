/*
 * Supplies a LoanInterimRepository: get() obtains a LoanInterimDataSource from the stored provider
 * and passes it to the LoanApiModule singleton, whose result must not be null. The scope string is
 * metadata only, and this class holds no instance of its own.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.datasource.LoanInterimDataSource;
import com.dorvano.finance.gfloans.domain.repository.LoanInterimRepository;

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
public final class LoanApiModule_ProvideLoanInterimRepositoryFactory implements Factory<LoanInterimRepository> {
  // Whether repeated get() calls share a data source depends on this provider alone.
  public final Provider<LoanInterimDataSource> mLoanInterimDataSourceProvider;

  public LoanApiModule_ProvideLoanInterimRepositoryFactory(
      Provider<LoanInterimDataSource> mLoanInterimDataSourceProvider) {
    this.mLoanInterimDataSourceProvider = mLoanInterimDataSourceProvider;
  }

  @Override
  public LoanInterimRepository get() {
    return provideLoanInterimRepository(mLoanInterimDataSourceProvider.get());
  }

  public static LoanApiModule_ProvideLoanInterimRepositoryFactory create(
      Provider<LoanInterimDataSource> mLoanInterimDataSourceProvider) {
    return new LoanApiModule_ProvideLoanInterimRepositoryFactory(mLoanInterimDataSourceProvider);
  }

  public static LoanInterimRepository provideLoanInterimRepository(
      LoanInterimDataSource mLoanInterimDataSource) {
    // NullPointerException is thrown here if the module returns null, both on the get() path and
    // on direct calls.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanInterimRepository(mLoanInterimDataSource));
  }
}
