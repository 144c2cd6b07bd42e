/*
 * Supplies the MoovLocalDataSource binding, which MoovDataModule.INSTANCE builds from a
 * KeyValueDataStore. Hilt passes the store's provider to create(). Each get() then resolves the
 * store and hands it to the static provideLocalDataSource, which null-checks the module's result.
 */
package com.dorvano.getirmoov.di;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded Named qualifier comes from the module's annotations, so this binding or its store
 * dependency is matched by name as well as by type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MoovDataModule_ProvideLocalDataSourceFactory implements Factory<MoovLocalDataSource> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public MoovDataModule_ProvideLocalDataSourceFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public MoovLocalDataSource get() {
    // Every call resolves the key-value store again. Scoping, not this class, keeps one data
    // source.
    return provideLocalDataSource(keyValueDataStoreProvider.get());
  }

  public static MoovDataModule_ProvideLocalDataSourceFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new MoovDataModule_ProvideLocalDataSourceFactory(keyValueDataStoreProvider);
  }

  /**
   * Static entry for callers that already hold the store.
   */
  public static MoovLocalDataSource provideLocalDataSource(
      KeyValueDataStore keyValueDataStore) {
    // If the module returns null, this check throws a NullPointerException instead of handing null
    // to consumers.
    return Preconditions.checkNotNullFromProvides(MoovDataModule.INSTANCE.provideLocalDataSource(keyValueDataStore));
  }
}
