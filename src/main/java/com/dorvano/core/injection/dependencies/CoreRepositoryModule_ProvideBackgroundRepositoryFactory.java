/*
 * Supplies BackgroundRepository by combining a key-value store, a Logger and a BuildConfigWrapper
 * taken from three providers. get resolves those providers and hands the objects to the static
 * provideBackgroundRepository, which forwards them to CoreRepositoryModule.INSTANCE and rejects a
 * null result. The factory holds nothing beyond the three providers, set once in the constructor.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.BackgroundRepository;
import com.dorvano.core.util.BuildConfigWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as scope metadata only; this class itself returns whatever the module
 * builds on each get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideBackgroundRepositoryFactory implements Factory<BackgroundRepository> {
  public final Provider<KeyValueDataStore> keyValueStoreProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public CoreRepositoryModule_ProvideBackgroundRepositoryFactory(
      Provider<KeyValueDataStore> keyValueStoreProvider, Provider<Logger> loggerProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.loggerProvider = loggerProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public BackgroundRepository get() {
    // Argument order must match provideBackgroundRepository's parameters: key-value store, logger,
    // then build config wrapper; the providers are also queried in that order.
    return provideBackgroundRepository(keyValueStoreProvider.get(), loggerProvider.get(), buildConfigWrapperProvider.get());
  }

  public static CoreRepositoryModule_ProvideBackgroundRepositoryFactory create(
      Provider<KeyValueDataStore> keyValueStoreProvider, Provider<Logger> loggerProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new CoreRepositoryModule_ProvideBackgroundRepositoryFactory(keyValueStoreProvider, loggerProvider, buildConfigWrapperProvider);
  }

  public static BackgroundRepository provideBackgroundRepository(
      KeyValueDataStore keyValueDataStore, Logger logger, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideBackgroundRepository(keyValueDataStore, logger, buildConfigWrapper));
  }
}
