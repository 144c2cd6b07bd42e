package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.DigitalSlipDataSource;
import com.dorvano.finance.gfcards.domain.repository.DigitalSlipRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideDigitalSlipRepositoryFactory implements Factory<DigitalSlipRepository> {
  public final Provider<DigitalSlipDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideDigitalSlipRepositoryFactory(Provider<DigitalSlipDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DigitalSlipRepository get() {
    return provideDigitalSlipRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideDigitalSlipRepositoryFactory create(Provider<DigitalSlipDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideDigitalSlipRepositoryFactory(remoteDataSourceProvider);
  }

  public static DigitalSlipRepository provideDigitalSlipRepository(DigitalSlipDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideDigitalSlipRepository(remoteDataSource));
  }
}
