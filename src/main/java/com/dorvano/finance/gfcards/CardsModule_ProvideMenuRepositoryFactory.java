package com.dorvano.finance.gfcards;

import com.dorvano.finance.gfcards.data.datasource.MenuDataSource;
import com.dorvano.finance.gfcards.domain.repository.MenuRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CardsModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  public final Provider<MenuDataSource> remoteDataSourceProvider;

  public CardsModule_ProvideMenuRepositoryFactory(Provider<MenuDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MenuRepository get() {
    return provideMenuRepository(remoteDataSourceProvider.get());
  }

  public static CardsModule_ProvideMenuRepositoryFactory create(Provider<MenuDataSource> remoteDataSourceProvider) {
    return new CardsModule_ProvideMenuRepositoryFactory(remoteDataSourceProvider);
  }

  public static MenuRepository provideMenuRepository(MenuDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(CardsModule.INSTANCE.provideMenuRepository(remoteDataSource));
  }
}
