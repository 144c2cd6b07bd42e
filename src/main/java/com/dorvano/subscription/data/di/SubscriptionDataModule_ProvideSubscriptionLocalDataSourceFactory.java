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
public final class SubscriptionDataModule_ProvideSubscriptionLocalDataSourceFactory implements Factory<SubscriptionLocalDataSource> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public SubscriptionDataModule_ProvideSubscriptionLocalDataSourceFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public SubscriptionLocalDataSource get() {
    // The key-value store is requested from its provider on every call.
    return proxyProvideSubscriptionLocalDataSource(keyValueDataStoreProvider.get());
  }

  public static SubscriptionDataModule_ProvideSubscriptionLocalDataSourceFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new SubscriptionDataModule_ProvideSubscriptionLocalDataSourceFactory(keyValueDataStoreProvider);
  }

  public static SubscriptionLocalDataSource proxyProvideSubscriptionLocalDataSource(
      KeyValueDataStore keyValueDataStore) {
    // Delegates to the shared module instance. The argument list must track
    // provideLocalDataSource's parameters.
    return Preconditions.f(SubscriptionDataModule.instance.provideLocalDataSource(keyValueDataStore));
  }
}
