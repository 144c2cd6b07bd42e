package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.GetirMoneyDashboardDataSource;
import com.dorvano.finance.gfcards.domain.repository.GetirMoneyDashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideGetirMoneyDashboardRepositoryFactory implements Factory<GetirMoneyDashboardRepository> {
  public final Provider<GetirMoneyDashboardDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideGetirMoneyDashboardRepositoryFactory(Provider<GetirMoneyDashboardDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GetirMoneyDashboardRepository get() {
    return provideGetirMoneyDashboardRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideGetirMoneyDashboardRepositoryFactory create(Provider<GetirMoneyDashboardDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideGetirMoneyDashboardRepositoryFactory(remoteDataSourceProvider);
  }

  public static GetirMoneyDashboardRepository provideGetirMoneyDashboardRepository(GetirMoneyDashboardDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideGetirMoneyDashboardRepository(remoteDataSource));
  }
}
