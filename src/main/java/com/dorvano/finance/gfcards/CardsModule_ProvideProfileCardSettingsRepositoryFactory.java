package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.ProfileCardSettingsDataSource;
import com.dorvano.finance.gfcards.domain.repository.ProfileCardSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideProfileCardSettingsRepositoryFactory implements Factory<ProfileCardSettingsRepository> {
  public final Provider<ProfileCardSettingsDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideProfileCardSettingsRepositoryFactory(Provider<ProfileCardSettingsDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProfileCardSettingsRepository get() {
    return provideProfileCardSettingsRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideProfileCardSettingsRepositoryFactory create(Provider<ProfileCardSettingsDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideProfileCardSettingsRepositoryFactory(remoteDataSourceProvider);
  }

  public static ProfileCardSettingsRepository provideProfileCardSettingsRepository(ProfileCardSettingsDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideProfileCardSettingsRepository(remoteDataSource));
  }
}
