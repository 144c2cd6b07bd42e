/*
 * Supplies a BuildConfigWrapper built from a KeyValueDataStore. get resolves the store from its
 * provider on each call and passes it to provideBuildConfigWrapper. That method asks
 * UtilityModule's companion for the wrapper and throws if the result is null.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.util.BuildConfigWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded as metadata only. This class builds a new wrapper through the
 * companion each time get is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideBuildConfigWrapperFactory implements Factory<BuildConfigWrapper> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public UtilityModule_Companion_ProvideBuildConfigWrapperFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public BuildConfigWrapper get() {
    // A store is fetched from the provider on every call and is never kept in the factory.
    return provideBuildConfigWrapper(keyValueDataStoreProvider.get());
  }

  public static UtilityModule_Companion_ProvideBuildConfigWrapperFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new UtilityModule_Companion_ProvideBuildConfigWrapperFactory(keyValueDataStoreProvider);
  }

  /**
   * A static path that takes an already resolved store, for callers that do not need the provider
   * indirection.
   */
  public static BuildConfigWrapper provideBuildConfigWrapper(KeyValueDataStore keyValueDataStore) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideBuildConfigWrapper(keyValueDataStore));
  }
}
