package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.CreditCardApplicationDataSource;
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideCreditCardApplicationRepositoryFactory implements Factory<CreditCardApplicationRepository> {
  public final Provider<CreditCardApplicationDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideCreditCardApplicationRepositoryFactory(Provider<CreditCardApplicationDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CreditCardApplicationRepository get() {
    return provideCreditCardApplicationRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideCreditCardApplicationRepositoryFactory create(Provider<CreditCardApplicationDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideCreditCardApplicationRepositoryFactory(remoteDataSourceProvider);
  }

  public static CreditCardApplicationRepository provideCreditCardApplicationRepository(CreditCardApplicationDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideCreditCardApplicationRepository(remoteDataSource));
  }
}
