package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.CashAdvanceDataSource;
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideCashAdvanceRepositoryFactory implements Factory<CashAdvanceRepository> {
  public final Provider<CashAdvanceDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideCashAdvanceRepositoryFactory(Provider<CashAdvanceDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CashAdvanceRepository get() {
    return provideCashAdvanceRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideCashAdvanceRepositoryFactory create(Provider<CashAdvanceDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideCashAdvanceRepositoryFactory(remoteDataSourceProvider);
  }

  public static CashAdvanceRepository provideCashAdvanceRepository(CashAdvanceDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideCashAdvanceRepository(remoteDataSource));
  }
}
