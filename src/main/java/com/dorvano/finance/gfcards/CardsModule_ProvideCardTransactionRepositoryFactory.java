package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.CardTransactionDataSource;
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideCardTransactionRepositoryFactory implements Factory<CardTransactionRepository> {
  public final Provider<CardTransactionDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideCardTransactionRepositoryFactory(Provider<CardTransactionDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CardTransactionRepository get() {
    return provideCardTransactionRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideCardTransactionRepositoryFactory create(Provider<CardTransactionDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideCardTransactionRepositoryFactory(remoteDataSourceProvider);
  }

  public static CardTransactionRepository provideCardTransactionRepository(CardTransactionDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideCardTransactionRepository(remoteDataSource));
  }
}
