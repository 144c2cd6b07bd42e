package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.AccountDataSource;
import com.dorvano.finance.gfcards.domain.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  public final Provider<AccountDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideAccountRepositoryFactory(Provider<AccountDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideAccountRepositoryFactory create(Provider<AccountDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideAccountRepositoryFactory(remoteDataSourceProvider);
  }

  public static AccountRepository provideAccountRepository(AccountDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideAccountRepository(remoteDataSource));
  }
}
