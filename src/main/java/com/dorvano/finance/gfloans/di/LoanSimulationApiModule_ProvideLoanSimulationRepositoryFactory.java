/*
 * Supplies a LoanSimulationRepository by taking a LoanSimulationDataSource from dataSourceProvider
 * on each get() and passing it to
 * LoanSimulationApiModule.INSTANCE.provideLoanSimulationRepository. The static
 * provideLoanSimulationRepository holds that call, so code that already has a data source can use
 * it without a Provider.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.datasource.LoanSimulationDataSource;
import com.dorvano.finance.gfloans.domain.repository.LoanSimulationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded scope is ActivityRetainedScoped, but this class keeps no instance of its own: each
 * get() calls the module method again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class LoanSimulationApiModule_ProvideLoanSimulationRepositoryFactory implements Factory<LoanSimulationRepository> {
  public final Provider<LoanSimulationDataSource> dataSourceProvider;

  public LoanSimulationApiModule_ProvideLoanSimulationRepositoryFactory(
      Provider<LoanSimulationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoanSimulationRepository get() {
    return provideLoanSimulationRepository(dataSourceProvider.get());
  }

  public static LoanSimulationApiModule_ProvideLoanSimulationRepositoryFactory create(
      Provider<LoanSimulationDataSource> dataSourceProvider) {
    return new LoanSimulationApiModule_ProvideLoanSimulationRepositoryFactory(dataSourceProvider);
  }

  public static LoanSimulationRepository provideLoanSimulationRepository(LoanSimulationDataSource dataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(LoanSimulationApiModule.INSTANCE.provideLoanSimulationRepository(dataSource));
  }
}
