package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.CardDebtDataSource;
import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideCardDebtRepositoryFactory implements Factory<CardDebtRepository> {
  public final Provider<CardDebtDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideCardDebtRepositoryFactory(Provider<CardDebtDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CardDebtRepository get() {
    return provideCardDebtRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideCardDebtRepositoryFactory create(Provider<CardDebtDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideCardDebtRepositoryFactory(remoteDataSourceProvider);
  }

  public static CardDebtRepository provideCardDebtRepository(CardDebtDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideCardDebtRepository(remoteDataSource));
  }
}
