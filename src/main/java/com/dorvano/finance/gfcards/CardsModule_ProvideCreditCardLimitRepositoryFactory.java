package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.CreditCardLimitDataSource;
import com.dorvano.finance.gfcards.domain.repository.CreditCardLimitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideCreditCardLimitRepositoryFactory implements Factory<CreditCardLimitRepository> {
  public final Provider<CreditCardLimitDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideCreditCardLimitRepositoryFactory(Provider<CreditCardLimitDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CreditCardLimitRepository get() {
    return provideCreditCardLimitRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideCreditCardLimitRepositoryFactory create(Provider<CreditCardLimitDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideCreditCardLimitRepositoryFactory(remoteDataSourceProvider);
  }

  public static CreditCardLimitRepository provideCreditCardLimitRepository(CreditCardLimitDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideCreditCardLimitRepository(remoteDataSource));
  }
}
