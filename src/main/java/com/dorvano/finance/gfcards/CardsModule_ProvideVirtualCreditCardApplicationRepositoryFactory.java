package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.VirtualCreditCardApplicationDataSource;
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideVirtualCreditCardApplicationRepositoryFactory implements Factory<VirtualCreditCardApplicationRepository> {
  public final Provider<VirtualCreditCardApplicationDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideVirtualCreditCardApplicationRepositoryFactory(Provider<VirtualCreditCardApplicationDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public VirtualCreditCardApplicationRepository get() {
    return provideVirtualCreditCardApplicationRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideVirtualCreditCardApplicationRepositoryFactory create(Provider<VirtualCreditCardApplicationDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideVirtualCreditCardApplicationRepositoryFactory(remoteDataSourceProvider);
  }

  public static VirtualCreditCardApplicationRepository provideVirtualCreditCardApplicationRepository(VirtualCreditCardApplicationDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideVirtualCreditCardApplicationRepository(remoteDataSource));
  }
}
