/*
 * Builds the DialogMessageRepository from local storage: get() resolves a LocalDataSource through
 * the injected provider, and the static provideDialogMessageRepository forwards it to the
 * TaxiDataModule singleton, verifying a non-null result.
 */
package com.dorvano.getirtaxi.di;

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;
import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaxiDataModule_ProvideDialogMessageRepositoryFactory implements Factory<DialogMessageRepository> {
  /**
   * Kept as a provider so the data source is resolved on each get() call; the constructor performs
   * no lookup and accepts whatever provider it is given.
   */
  public final Provider<LocalDataSource> localDataSourceProvider;

  public TaxiDataModule_ProvideDialogMessageRepositoryFactory(
      Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DialogMessageRepository get() {
    return provideDialogMessageRepository(localDataSourceProvider.get());
  }

  public static TaxiDataModule_ProvideDialogMessageRepositoryFactory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new TaxiDataModule_ProvideDialogMessageRepositoryFactory(localDataSourceProvider);
  }

  public static DialogMessageRepository provideDialogMessageRepository(
      LocalDataSource localDataSource) {
    // A null from the module is turned into a NullPointerException here, before any caller sees
    // it.
    return Preconditions.checkNotNullFromProvides(TaxiDataModule.INSTANCE.provideDialogMessageRepository(localDataSource));
  }
}
