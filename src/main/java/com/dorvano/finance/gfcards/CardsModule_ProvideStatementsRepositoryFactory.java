package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.StatementsDataSource;
import com.dorvano.finance.gfcards.domain.repository.StatementsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideStatementsRepositoryFactory implements Factory<StatementsRepository> {
  public final Provider<StatementsDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideStatementsRepositoryFactory(Provider<StatementsDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StatementsRepository get() {
    return provideStatementsRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideStatementsRepositoryFactory create(Provider<StatementsDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideStatementsRepositoryFactory(remoteDataSourceProvider);
  }

  public static StatementsRepository provideStatementsRepository(StatementsDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideStatementsRepository(remoteDataSource));
  }
}
