/*
 * Builds the ConfigRepository from a LocalDataSource: get() fetches the data source through its
 * provider, and the static provideConfigRepository passes it to the TaxiDataModule singleton,
 * which does the actual construction.
 */
package com.dorvano.getirtaxi.di;

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;
import com.dorvano.getirtaxi.domain.repository.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaxiDataModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  public TaxiDataModule_ProvideConfigRepositoryFactory(
      Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideConfigRepository(localDataSourceProvider.get());
  }

  /**
   * Only stores the provider; an error in obtaining the data source shows up on the first get(),
   * not here.
   */
  public static TaxiDataModule_ProvideConfigRepositoryFactory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new TaxiDataModule_ProvideConfigRepositoryFactory(localDataSourceProvider);
  }

  public static ConfigRepository provideConfigRepository(LocalDataSource localDataSource) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(TaxiDataModule.INSTANCE.provideConfigRepository(localDataSource));
  }
}
