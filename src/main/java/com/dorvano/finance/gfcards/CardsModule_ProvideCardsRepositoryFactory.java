package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.CardsDataSource;
import com.dorvano.finance.gfcards.domain.repository.CardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideCardsRepositoryFactory implements Factory<CardsRepository> {
  public final Provider<CardsDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideCardsRepositoryFactory(Provider<CardsDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CardsRepository get() {
    return provideCardsRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideCardsRepositoryFactory create(Provider<CardsDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideCardsRepositoryFactory(remoteDataSourceProvider);
  }

  public static CardsRepository provideCardsRepository(CardsDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideCardsRepository(remoteDataSource));
  }
}
