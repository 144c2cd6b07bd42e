package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.RenewDataSource;
import com.dorvano.finance.gfcards.domain.repository.RenewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideRenewRepositoryFactory implements Factory<RenewRepository> {
  public final Provider<RenewDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideRenewRepositoryFactory(Provider<RenewDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RenewRepository get() {
    return provideRenewRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideRenewRepositoryFactory create(Provider<RenewDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideRenewRepositoryFactory(remoteDataSourceProvider);
  }

  public static RenewRepository provideRenewRepository(RenewDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideRenewRepository(remoteDataSource));
  }
}
