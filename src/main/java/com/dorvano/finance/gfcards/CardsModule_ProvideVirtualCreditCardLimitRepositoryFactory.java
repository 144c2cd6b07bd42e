package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.VirtualCreditCardLimitDataSource;
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardLimitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideVirtualCreditCardLimitRepositoryFactory implements Factory<VirtualCreditCardLimitRepository> {
  public final Provider<VirtualCreditCardLimitDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideVirtualCreditCardLimitRepositoryFactory(Provider<VirtualCreditCardLimitDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public VirtualCreditCardLimitRepository get() {
    return provideVirtualCreditCardLimitRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideVirtualCreditCardLimitRepositoryFactory create(Provider<VirtualCreditCardLimitDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideVirtualCreditCardLimitRepositoryFactory(remoteDataSourceProvider);
  }

  public static VirtualCreditCardLimitRepository provideVirtualCreditCardLimitRepository(VirtualCreditCardLimitDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideVirtualCreditCardLimitRepository(remoteDataSource));
  }
}
