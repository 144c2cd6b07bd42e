package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.CardApplicationDataSource;
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideCardApplicationRepositoryFactory implements Factory<CardApplicationRepository> {
  public final Provider<CardApplicationDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideCardApplicationRepositoryFactory(Provider<CardApplicationDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CardApplicationRepository get() {
    return provideCardApplicationRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideCardApplicationRepositoryFactory create(Provider<CardApplicationDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideCardApplicationRepositoryFactory(remoteDataSourceProvider);
  }

  public static CardApplicationRepository provideCardApplicationRepository(CardApplicationDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideCardApplicationRepository(remoteDataSource));
  }
}
