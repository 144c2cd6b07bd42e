package com.dorvano.subscription.data.di;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.subscription.data.local.datasource.SubscriptionLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SubscriptionLocalDataSource. The binding carries a javax.inject.Named qualifier, so
 * requests must use the same name to reach it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SubscriptionDataModule_ProvideLocalDataSourceFactory implements Factory<SubscriptionLocalDataSource> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public SubscriptionDataModule_ProvideLocalDataSourceFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public SubscriptionLocalDataSource get() {
    // The key-value store is requested from its provider on every call.
    return provideLocalDataSource(keyValueDataStoreProvider.get());
  }

  public static SubscriptionDataModule_ProvideLocalDataSourceFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new SubscriptionDataModule_ProvideLocalDataSourceFactory(keyValueDataStoreProvider);
  }

  public static SubscriptionLocalDataSource provideLocalDataSource(
      KeyValueDataStore keyValueDataStore) {
    // Delegates to the shared module instance. The argument list must track
    // provideLocalDataSource's parameters.
    return Preconditions.checkNotNullFromProvides(SubscriptionDataModule.INSTANCE.provideLocalDataSource(keyValueDataStore));
  }
}
