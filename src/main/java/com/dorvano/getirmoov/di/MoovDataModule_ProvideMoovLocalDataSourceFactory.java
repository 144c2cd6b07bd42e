package com.dorvano.getirmoov.di;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MoovDataModule_ProvideMoovLocalDataSourceFactory implements Factory<MoovLocalDataSource> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public MoovDataModule_ProvideMoovLocalDataSourceFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public MoovLocalDataSource get() {
    // Every call resolves the key-value store again. Scoping, not this class, keeps one data
    // source.
    return provideMoovLocalDataSource(keyValueDataStoreProvider.get());
  }

  public static MoovDataModule_ProvideMoovLocalDataSourceFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new MoovDataModule_ProvideMoovLocalDataSourceFactory(keyValueDataStoreProvider);
  }

  /**
   * Static entry for callers that already hold the store.
   */
  public static MoovLocalDataSource provideMoovLocalDataSource(
      KeyValueDataStore keyValueDataStore) {
    return Preconditions.f(MoovDataModule.INSTANCE.provideLocalDataSource(keyValueDataStore));
  }
}
