package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.DigitalStatementDataSource;
import com.dorvano.finance.gfcards.domain.repository.DigitalStatementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideDigitalStatementRepositoryFactory implements Factory<DigitalStatementRepository> {
  public final Provider<DigitalStatementDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideDigitalStatementRepositoryFactory(Provider<DigitalStatementDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DigitalStatementRepository get() {
    return provideDigitalStatementRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideDigitalStatementRepositoryFactory create(Provider<DigitalStatementDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideDigitalStatementRepositoryFactory(remoteDataSourceProvider);
  }

  public static DigitalStatementRepository provideDigitalStatementRepository(DigitalStatementDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideDigitalStatementRepository(remoteDataSource));
  }
}
